// Stand-in for the forwarder's load error event task: delivers it with the parent's window index and period id.
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class LoadErrorTask implements Runnable {
    private final EventForwarder2 forwarder;
    private final Pair<Integer, MediaPeriodId> window;
    private final j22 loadEventInfo;
    private final MediaLoadInfo mediaLoadData;
    private final IOException error;
    private final boolean wasCanceled;

    public LoadErrorTask(EventForwarder2 forwarder, Pair<Integer, MediaPeriodId> window, j22 loadEventInfo, MediaLoadInfo mediaLoadData,
            IOException error, boolean wasCanceled) {
        this.forwarder = forwarder;
        this.window = window;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    /**
     * The event goes straight to the dispatcher's single listener, whereas Media3's
     * EventDispatcher posts each event to every added listener on that listener's own handler.
     */
    @Override
    public void run() {
        ((MediaSourceEventListener) forwarder.eventDispatcher.listener).onLoadError(window.first, window.second, loadEventInfo, mediaLoadData,
                error, wasCanceled);
    }
}
