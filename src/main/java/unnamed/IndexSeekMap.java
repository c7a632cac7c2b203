/*
 * Seek map for constant-bitrate data that turns byte positions into time. Once startTimeUs is set,
 * any seek at or after it maps to the last whole frame before the data end. Earlier seeks, or
 * seeks when startTimeUs equals Long.MIN_VALUE + 1 or the end is -1, go to the
 * ConstantBitrateSeekMap parent. The reported duration falls back to the parent's durationUs field
 * in the same unset case.
 */
package unnamed;

public final class IndexSeekMap extends ConstantBitrateSeekMap implements SeekMap2 {
    public final long dataEndPosition;
    public final long startTimeUs;

    public IndexSeekMap(long inputLength, long firstPosition, int bitrate, int frameSize, boolean seekable, boolean flag, long startTimeUs) {
        super(inputLength, firstPosition, bitrate, frameSize, seekable, flag);
        long endPosition;
        this.startTimeUs = startTimeUs;
        // A length of -1 stays -1, which getSeekPoints reads as an unknown end.
        if (inputLength == -1) {
            endPosition = -1;
        } else {
            endPosition = inputLength;
        }
        this.dataEndPosition = endPosition;
    }

    @Override
    public final long getTimeUs(long position) {
        // The bytes past the first frame are multiplied by eight bits and scaled to microseconds,
        // e.g. 1,000,000 bytes at 128000 bit/s gives 62,500,000 us; positions before the first
        // frame clamp to 0.
        return Math.max(0L, position - this.firstFramePosition) * 8000000L / this.bitrate;
    }

    @Override
    public final long getDataEndPosition() {
        return this.dataEndPosition;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long startTimeUs = this.startTimeUs;
        if (startTimeUs != -9223372036854775807L && timeUs >= startTimeUs) {
            long dataEndPosition = this.dataEndPosition;
            if (dataEndPosition != -1L) {
                long frameSize = this.frameSize;
                long firstFramePosition = this.firstFramePosition;
                // Example: with dataEndPosition 100,000, frameSize 417 and firstFramePosition
                // 1000, the point lands at byte 99,583. At 128000 bit/s one frame lasts 26,062 us,
                // which is subtracted from startTimeUs with a floor of 0.
                long lastFramePosition = Math.max(firstFramePosition, dataEndPosition - frameSize);
                // Duration of a single frame, used to step back from the end
                long frameTimeUs = Math.max(0L, frameSize + firstFramePosition - firstFramePosition) * 8000000L / this.bitrate;
                // The single point is returned as both the before and the after point.
                SeekPoint seekPoint = new SeekPoint(Math.max(0L, startTimeUs - frameTimeUs), lastFramePosition);
                return new SeekPoints(seekPoint, seekPoint);
            }
        }
        return super.getSeekPoints(timeUs);
    }

    @Override
    public final int getAverageBitrate() {
        return this.bitrate;
    }

    @Override
    public final long getDurationUs() {
        long j = this.startTimeUs;
        if (j != -9223372036854775807L) {
            return j;
        }
        return this.durationUs;
    }
}
