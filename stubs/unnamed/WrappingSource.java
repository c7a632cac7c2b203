// Stand-in for Media3's WrappingMediaSource: a media source over one child source, which publishes a timeline made from the child's.
package unnamed;

import java.io.IOException;

public abstract class WrappingSource implements MediaSource {
    public final MediaSource mediaSource;
    /** The timeline last published, or null. */
    public ScrollResult sourceTimeline;

    protected WrappingSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    @Override
    public qd2 createPeriod(MediaPeriodId periodId, BufferAllocator allocator, long startPositionUs) {
        return mediaSource.createPeriod(periodId, allocator, startPositionUs);
    }

    @Override
    public void releasePeriod(qd2 mediaPeriod) {
        mediaSource.releasePeriod(mediaPeriod);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        mediaSource.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public void onSourceInfoRefreshed(MediaEntry mediaItem) {
        mediaSource.onSourceInfoRefreshed(mediaItem);
    }

    /** The child published a new timeline; by default it is published as it is. */
    public void onChildSourceInfoRefreshed(ScrollResult timeline) {
        refreshSourceInfo(timeline);
    }

    /** Publishes a timeline. */
    protected final void refreshSourceInfo(ScrollResult timeline) {
        sourceTimeline = timeline;
    }

    /** Forgets the published timeline. */
    public void releaseSourceInternal() {
        sourceTimeline = null;
    }
}
