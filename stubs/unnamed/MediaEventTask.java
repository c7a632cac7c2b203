// Stand-in for the forwarder's DRM session event task (kind 0 acquired, 1 released): delivers it with the parent's window index and period id.
package unnamed;

import android.util.Pair;

public final class MediaEventTask implements Runnable {
    private final EventForwarder2 forwarder;
    private final Pair<Integer, MediaPeriodId> window;
    private final MediaLoadInfo mediaLoadData;
    private final byte kind;

    public MediaEventTask(EventForwarder2 forwarder, Pair<Integer, MediaPeriodId> window, MediaLoadInfo mediaLoadData, byte kind) {
        this.forwarder = forwarder;
        this.window = window;
        this.mediaLoadData = mediaLoadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        DrmEventListener listener = (DrmEventListener) forwarder.eventDispatcher.listener;
        if (kind == 0) {
            listener.onDrmSessionAcquired(window.first, window.second, mediaLoadData);
        } else {
            listener.onDrmSessionReleased(window.first, window.second, mediaLoadData);
        }
    }
}
