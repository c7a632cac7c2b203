// Stand-in for Media3's MediaSourceEventListener: load and format events of a media source's periods (all optional).
package unnamed;

import java.io.IOException;

public interface MediaSourceEventListener {
    default void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, j22 loadEventInfo, MediaLoadInfo mediaLoadData) {
    }

    default void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, j22 loadEventInfo, MediaLoadInfo mediaLoadData) {
    }

    default void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, j22 loadEventInfo, MediaLoadInfo mediaLoadData,
            IOException error, boolean wasCanceled) {
    }

    /**
     * Media3 passes no loadEventInfo or trackType here, only the other three.
     */
    default void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, j22 loadEventInfo,
            MediaLoadInfo mediaLoadData, int trackType) {
    }
}
