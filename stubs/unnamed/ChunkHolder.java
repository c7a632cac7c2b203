// Stand-in for Media3's HlsMediaChunk, as its sample streams read it: the chunk's id, format and selection, and where its samples start in each queue.
package unnamed;

public class ChunkHolder {
    public final int uid;
    public final Format format;
    public final int selectionReason;
    public final Object selectionData;
    public final long startTime;
    /** The read index of the chunk's first sample in each sample queue. */
    public int[] firstSampleIndices;
    /** Whether the chunk's samples are all in the queues. */
    public boolean published;

    public ChunkHolder(int uid, Format format, int selectionReason, Object selectionData, long startTime) {
        this.uid = uid;
        this.format = format;
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
        this.startTime = startTime;
    }

    public boolean isPublished() {
        return published;
    }

    public int getFirstSampleIndex(int sampleQueueIndex) {
        return firstSampleIndices[sampleQueueIndex];
    }
}
