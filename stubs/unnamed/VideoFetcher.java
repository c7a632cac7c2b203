// Stand-in for the app's video fetcher: the handler that its log lines are posted to.
package unnamed;

import android.os.Handler;

public final class VideoFetcher {
    public final Handler handler;

    public VideoFetcher(Handler handler) {
        this.handler = handler;
    }
}
