// Stand-in for Media3's MediaSourceEventListener.EventDispatcher: hands a period's media source events to a listener on the handler's thread.
package unnamed;

import android.os.Handler;

public class EventDispatcher {
    public final Handler handler;
    /** A MediaSourceEventListener, and a DrmEventListener for DRM events. */
    public final Object listener;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public EventDispatcher(Handler handler, Object listener, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.handler = handler;
        this.listener = listener;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void downstreamFormatChanged(int trackType, Format format, int selectionReason, Object selectionData, long mediaTimeUs) {
        MediaLoadInfo data = new MediaLoadInfo(trackType, format, selectionReason, selectionData, mediaTimeUs);
        handler.post(() -> ((MediaSourceEventListener) listener).onDownstreamFormatChanged(windowIndex, mediaPeriodId, null, data, trackType));
    }
}
