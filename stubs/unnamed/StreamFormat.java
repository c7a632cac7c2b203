// Stand-in for Media3's FlacStreamMetadata, with the fields a FLAC seek map reads: sample rate, sample count and seek table.
package unnamed;

public final class StreamFormat {
    public final int sampleRate;
    /** The stream's sample count, 0 if unknown. */
    public final long totalSamples;
    /** The stream's seek points, or null without a SEEKTABLE block. */
    public final SeekPointTable seekTable;

    public StreamFormat(int sampleRate, long totalSamples, SeekPointTable seekTable) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
    }
}
