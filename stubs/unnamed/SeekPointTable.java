// Stand-in for Media3's FlacStreamMetadata.SeekTable: the seek points of a FLAC stream, as sample numbers and byte offsets from the first frame.
package unnamed;

public final class SeekPointTable {
    /** Sample numbers of the seek points, ascending. */
    public final long[] data;
    public final long[] offsets;

    public SeekPointTable(long[] data, long[] offsets) {
        this.data = data;
        this.offsets = offsets;
    }
}
