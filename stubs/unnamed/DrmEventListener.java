// Stand-in for Media3's DrmSessionEventListener: DRM session events of a media source's periods (all optional).
package unnamed;

public interface DrmEventListener {
    default void onDrmSessionAcquired(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadInfo mediaLoadData) {
    }

    default void onDrmSessionReleased(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadInfo mediaLoadData) {
    }
}
