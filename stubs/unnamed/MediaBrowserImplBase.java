// Stand-in for androidx.media's MediaBrowserCompat implementation, renamed: the platform MediaBrowser does the work.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;

public class MediaBrowserImplBase {
    public final MediaBrowser browser;

    public MediaBrowserImplBase(Context context, ComponentName serviceComponent, BrowserConnectionCallback callback) {
        this.browser = new MediaBrowser(context, serviceComponent, callback, null);
    }
}
