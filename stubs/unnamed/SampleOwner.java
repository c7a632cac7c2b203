// Stand-in for Media3's HlsSampleStreamWrapper, as its sample streams read it: the track groups, sample queues and chunks of one HLS variant.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class SampleOwner {
    public final int trackType;
    public final EventDispatcher eventDispatcher;
    public sg4 trackGroups;
    /** Groups a variant may lack without that being an error. */
    public Set optionalTrackGroups = new HashSet();
    /** For each track group, its sample queue's index, or -1. */
    public int[] trackGroupToSampleQueue;
    public SampleQueue[] sampleQueues = new SampleQueue[0];
    /** Which queues a stream reads from. */
    public boolean[] sampleQueueEnabled = new boolean[0];
    public int primarySampleQueueIndex = -1;
    /** The loaded chunks (ChunkHolder), oldest first. */
    public final ArrayList mediaChunks = new ArrayList();
    public Format downstreamFormat;
    public Format upstreamFormat;
    public boolean loadingFinished;
    /** Where playback resets to after a seek, or -9223372036854775807 (unset) when none is pending. */
    public long pendingResetPositionUs = -9223372036854775807L;
    /** The error the last load failed with, or null. */
    public IOException loadError;

    public SampleOwner(int trackType, EventDispatcher eventDispatcher) {
        this.trackType = trackType;
        this.eventDispatcher = eventDispatcher;
    }

    /** Fails unless the track groups are known. */
    public void assertPrepared() {
        Checks.checkState(trackGroups != null && trackGroupToSampleQueue != null);
    }

    public boolean isPendingReset() {
        return pendingResetPositionUs != -9223372036854775807L;
    }

    public void maybeThrowError() throws IOException {
        if (loadError != null) {
            throw loadError;
        }
    }
}
