// Stand-in for the forwarder's load event task (kind 0 completed, 1 started): delivers it with the parent's window index and period id.
package unnamed;

import android.util.Pair;

public final class LoadEventTask implements Runnable {
    private final EventForwarder2 forwarder;
    private final Pair<Integer, MediaPeriodId> window;
    private final j22 loadEventInfo;
    private final MediaLoadInfo mediaLoadData;
    private final byte kind;

    public LoadEventTask(EventForwarder2 forwarder, Pair<Integer, MediaPeriodId> window, j22 loadEventInfo, MediaLoadInfo mediaLoadData,
            byte kind) {
        this.forwarder = forwarder;
        this.window = window;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaSourceEventListener listener = (MediaSourceEventListener) forwarder.eventDispatcher.listener;
        // Any kind other than 0 is delivered as onLoadStarted, so this stub has no path to
        // Media3's onLoadCanceled.
        if (kind == 0) {
            listener.onLoadCompleted(window.first, window.second, loadEventInfo, mediaLoadData);
        } else {
            listener.onLoadStarted(window.first, window.second, loadEventInfo, mediaLoadData);
        }
    }
}
