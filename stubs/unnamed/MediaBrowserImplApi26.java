// Stand-in for androidx.media's MediaBrowserCompat API 26 implementation (subscription options are the platform's own there), renamed.
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public class MediaBrowserImplApi26 extends MediaBrowserImplBase {
    public MediaBrowserImplApi26(Context context, ComponentName serviceComponent, BrowserConnectionCallback callback) {
        super(context, serviceComponent, callback);
    }
}
