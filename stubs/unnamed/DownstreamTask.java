// Stand-in for the forwarder's downstream-format event task: delivers the event with the parent's window index and period id.
package unnamed;

import android.util.Pair;

public final class DownstreamTask implements Runnable {
    private final EventForwarder2 forwarder;
    private final Pair<Integer, MediaPeriodId> window;
    private final j22 loadEventInfo;
    private final MediaLoadInfo mediaLoadData;
    private final int trackType;

    public DownstreamTask(EventForwarder2 forwarder, Pair<Integer, MediaPeriodId> window, j22 loadEventInfo, MediaLoadInfo mediaLoadData,
            int trackType) {
        this.forwarder = forwarder;
        this.window = window;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.trackType = trackType;
    }

    @Override
    public void run() {
        ((MediaSourceEventListener) forwarder.eventDispatcher.listener).onDownstreamFormatChanged(window.first, window.second, loadEventInfo,
                mediaLoadData, trackType);
    }
}
