// Stand-in for androidx.media's MediaBrowserServiceCompat.MediaBrowserServiceApi21, renamed: the platform
// MediaBrowserService, attached to the compat service's context, that hands connections and children requests on to
// the compat service.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

public class MediaBrowserServiceBase extends MediaBrowserService {
    private final MediaBrowserOwner base;

    public MediaBrowserServiceBase(MediaBrowserOwner owner, Context context) {
        this.base = owner;
        attachBaseContext(context);
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return base.host.onGetRoot(clientPackageName, clientUid, rootHints);
    }

    @Override
    public void onLoadChildren(String parentId, Result<java.util.List<android.media.browse.MediaBrowser.MediaItem>> result) {
        base.host.notifyChildrenRequested();
    }
}
