// Stand-in for Media3's BaseMediaChunkOutput: the sample queues a chunk's tracks are written to, by track type.
package unnamed;

public class TrackOutputProvider {
    public final int[] trackTypes;
    public final SampleQueue[] sampleQueues;

    public TrackOutputProvider(int[] trackTypes, SampleQueue[] sampleQueues) {
        this.trackTypes = trackTypes;
        this.sampleQueues = sampleQueues;
    }

    /** The queue for a track type; samples of a type without one are dropped. */
    public SampleSink track(int type) {
        for (int i = 0; i < trackTypes.length; i++) {
            if (trackTypes[i] == type) {
                return sampleQueues[i];
            }
        }
        return new BindableTrackOutput.Discarding();
    }
}
