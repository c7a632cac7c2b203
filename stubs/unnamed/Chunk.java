// Stand-in for Media3's BaseMediaChunk (over MediaChunk and Chunk): a chunk of media with its times, clip bounds and index, and the outputs its samples go to.
package unnamed;

public abstract class Chunk extends BaseRequest {
    /** The chunk's source (counting the bytes read), spec and format, as BaseRequest keeps them. */
    public final CountingSource dataSource;
    public final SourceSpec dataSpec;
    public final Format format;
    public final long startTimeUs;
    public final long endTimeUs;
    /** Samples outside these bounds are not output; -9223372036854775807 (unset) for none. */
    public final long clipStartUs;
    public final long clipEndUs;
    public final long chunkIndex;
    /** Where the chunk's samples go; set before it is loaded. */
    public TrackOutputProvider trackOutputs;

    public Chunk(SourceHandle dataSource, SourceSpec dataSpec, Format format, int selectionReason, Object selectionData,
            long startTimeUs, long endTimeUs, long clipStartUs, long clipEndUs, long chunkIndex) {
        super(dataSource, dataSpec, 1, format, selectionReason, selectionData, startTimeUs, endTimeUs, null);
        this.dataSource = wrapper;
        this.dataSpec = dataSpec;
        this.format = format;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.clipStartUs = clipStartUs;
        this.clipEndUs = clipEndUs;
        this.chunkIndex = chunkIndex;
    }

    /** The index of the chunk that follows this one. */
    public abstract long getLoadedBytes();

    public abstract boolean isLoadCompleted();
}
