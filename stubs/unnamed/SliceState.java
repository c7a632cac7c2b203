// Stand-in for Media3's H265Reader.SampleReader: tracks where pictures begin and writes one sample per picture.
package unnamed;

public final class SliceState {
    private final SampleSink output;
    /** The current unit is a slice whose first_slice_segment_in_pic flag is set. */
    public boolean firstSliceInPic;
    /** The current unit is the first of a run of parameter sets / prefix units. */
    public boolean pendingPicture;
    /** The first-slice flag of the current unit is still to be read. */
    public boolean awaitingSliceHeader;
    /** A picture is being read. */
    public boolean pictureOpen;
    /** Parameter sets or prefix units precede the next picture. */
    public boolean parameterSetSeen;
    /** The current unit is a random access (IRAP) picture. */
    public boolean isIrap;
    /** The open picture is a random access picture. */
    public boolean prevIsIrap;
    /** Header bytes of the current unit seen so far. */
    public int headerBytesLeft;
    /** Stream position of the current unit. */
    public long nalStartUs;
    /** Stream position of the open picture's first unit. */
    public long prevNalStartUs;
    /** Time of the current unit. */
    public long sampleTimeUs;
    /** Time of the open picture. */
    public long prevSampleTimeUs;

    public SliceState(SampleSink output) {
        this.output = output;
    }

    /**
     * Writes the open picture as a sample: from its first unit up to the current one, ending
     * offset bytes before the data written so far.
     */
    public void endPicture(int offset) {
        if (prevSampleTimeUs == -9223372036854775807L) {
            return;
        }
        int size = (int) (nalStartUs - prevNalStartUs);
        output.outputSampleMetadata(prevSampleTimeUs, prevIsIrap ? 1 : 0, size, offset, null);
    }
}
