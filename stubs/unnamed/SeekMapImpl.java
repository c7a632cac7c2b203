// Stand-in for Media3's SeekMap.Unseekable (a stream that can only be read from its start), R8-merged with FlacSeekTableSeekMap (kind 1: seeks through a FLAC stream's seek table).
package unnamed;

public final class SeekMapImpl implements SeekMap {
    private final long durationUs;
    private final StreamFormat flacMetadata;
    private final long firstFrameOffset;

    public SeekMapImpl(long durationUs) {
        this.durationUs = durationUs;
        this.flacMetadata = null;
        this.firstFrameOffset = 0L;
    }

    /** Kind 1: a FLAC stream with a seek table, whose first frame starts at firstFrameOffset. */
    public SeekMapImpl(StreamFormat flacMetadata, long firstFrameOffset, byte kind) {
        this.flacMetadata = flacMetadata;
        this.firstFrameOffset = firstFrameOffset;
        this.durationUs = flacMetadata.totalSamples > 0
                ? flacMetadata.totalSamples * 1000000L / flacMetadata.sampleRate
                : -9223372036854775807L;
    }

    @Override
    public boolean isSeekable() {
        return flacMetadata != null;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    /** For a FLAC stream: the seek point at or before timeUs, and the next one when timeUs lies between them. */
    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        if (flacMetadata == null) {
            return new SeekPoints(SeekPoint.START, SeekPoint.START);
        }
        long[] samples = flacMetadata.seekTable.data;
        long[] offsets = flacMetadata.seekTable.offsets;
        int sampleRate = flacMetadata.sampleRate;
        long lastSample = flacMetadata.totalSamples > 0 ? flacMetadata.totalSamples - 1 : Long.MAX_VALUE;
        long targetSample = Assertions2.constrainValue(timeUs * sampleRate / 1000000L, 0L, lastSample);
        int index = Assertions2.binarySearchFloor(samples, targetSample, true);
        long pointSample = index < samples.length ? samples[index] : 0L;
        long pointOffset = index < offsets.length ? offsets[index] : 0L;
        SeekPoint first = new SeekPoint(pointSample * 1000000L / sampleRate, firstFrameOffset + pointOffset);
        if (first.timeUs == timeUs || index >= samples.length - 1) {
            return new SeekPoints(first, first);
        }
        SeekPoint second = new SeekPoint(samples[index + 1] * 1000000L / sampleRate, firstFrameOffset + offsets[index + 1]);
        return new SeekPoints(first, second);
    }
}
