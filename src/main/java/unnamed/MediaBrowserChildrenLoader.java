package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

public final class MediaBrowserChildrenLoader extends MediaBrowserServiceBase {
    public final MediaBrowserOwner owner;

    public MediaBrowserChildrenLoader(MediaBrowserOwner owner, Context context) {
        super(owner, context);
        this.owner = owner;
    }

    @Override
    public final void onLoadChildren(String str, MediaBrowserService.Result result, Bundle bundle) {
        BundleUtils.ensureClassLoader(bundle);
        this.owner.host.notifyChildrenRequested();
    }
}
