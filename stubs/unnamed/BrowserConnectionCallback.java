// Stand-in for androidx.media's MediaBrowserCompat.ConnectionCallback: hears the platform browser's connection events, renamed.
package unnamed;

import android.media.browse.MediaBrowser;

public class BrowserConnectionCallback extends MediaBrowser.ConnectionCallback {
}
