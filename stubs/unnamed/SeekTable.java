// Stand-in for Media3's ChunkIndex: chunks of a stream with their sizes, offsets, durations and start times.
package unnamed;

public final class SeekTable implements SeekMap {
    public final int count;
    public final int[] lengths;
    public final long[] offsets;
    public final long[] durations;
    public final long[] times;
    private final long durationUs;

    public SeekTable(int[] lengths, long[] offsets, long[] durations, long[] times) {
        this.count = lengths.length;
        this.lengths = lengths;
        this.offsets = offsets;
        this.durations = durations;
        this.times = times;
        this.durationUs = count > 0 ? durations[count - 1] + times[count - 1] : 0L;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    /** The chunk starting at or before timeUs, and the next one when timeUs is past its start. */
    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        int index = Assertions2.binarySearchFloor(times, timeUs, true);
        SeekPoint first = new SeekPoint(times[index], offsets[index]);
        if (first.timeUs >= timeUs || index == count - 1) {
            return new SeekPoints(first, first);
        }
        return new SeekPoints(first, new SeekPoint(times[index + 1], offsets[index + 1]));
    }
}
