/*
 * Media browser service whose children requests only prepare the extras bundle and notify the
 * owner's host.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaBrowserChildrenLoader extends MediaBrowserServiceBase {
    public final MediaBrowserOwner owner;

    public MediaBrowserChildrenLoader(MediaBrowserOwner owner, Context context) {
        super(owner, context);
        this.owner = owner;
    }

    @Override
    public final void onLoadChildren(String str, MediaBrowserService.Result result, Bundle bundle) {
        // The bundle's class loader is set before the host is notified.
        MediaSessionCompat.ensureClassLoader(bundle);
        this.owner.host.notifyChildrenRequested();
    }
}
