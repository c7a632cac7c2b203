// Stand-in for Media3's MediaSource, as a wrapping source uses the source it wraps: periods, errors and the media item.
package unnamed;

import java.io.IOException;

public interface MediaSource {
    qd2 createPeriod(MediaPeriodId periodId, BufferAllocator allocator, long startPositionUs);

    void releasePeriod(qd2 mediaPeriod);

    /** Throws an error that keeps the source from giving its timeline. */
    void maybeThrowSourceInfoRefreshError() throws IOException;

    /** The source's media item changed (updateMediaItem). */
    void onSourceInfoRefreshed(MediaEntry mediaItem);
}
