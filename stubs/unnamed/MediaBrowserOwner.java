// Stand-in for androidx.media's MediaBrowserServiceCompat API 21+ implementation, renamed: the part of a compat
// browser service that the platform MediaBrowserService hands its calls to (host is the compat service).
package unnamed;

import android.os.Bundle;
import android.service.media.MediaBrowserService;

public class MediaBrowserOwner {
    /** The compat browser service that answers connections and children requests. */
    public interface Host {
        MediaBrowserService.BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints);

        void notifyChildrenRequested();
    }

    public final Host host;

    public MediaBrowserOwner(Host host) {
        this.host = host;
    }
}
