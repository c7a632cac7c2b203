// Stand-in for Media3's ConstantBitrateSeekMap: seeks in a constant-bitrate stream of equal-sized frames.
package unnamed;

public class ConstantBitrateSeekMap implements SeekMap {
    public final long inputLength;
    public final long firstFramePosition;
    public final int bitrate;
    public final int frameSize;
    public final long dataSize;
    public final long durationUs;
    public final boolean allowSeeksIfLengthUnknown;
    public final boolean isEstimated;

    /**
     * @param inputLength the stream's length in bytes, or -1 if unknown
     * @param bitrate bits per second
     * @param frameSize bytes per frame, or -1 if unknown (positions are then not aligned)
     */
    public ConstantBitrateSeekMap(long inputLength, long firstFramePosition, int bitrate, int frameSize,
                                  boolean allowSeeksIfLengthUnknown, boolean isEstimated) {
        this.inputLength = inputLength;
        this.firstFramePosition = firstFramePosition;
        this.bitrate = bitrate;
        this.frameSize = frameSize == -1 ? 1 : frameSize;
        this.allowSeeksIfLengthUnknown = allowSeeksIfLengthUnknown;
        this.isEstimated = isEstimated;
        if (inputLength == -1L) {
            this.dataSize = -1L;
            this.durationUs = -9223372036854775807L;
        } else {
            this.dataSize = inputLength - firstFramePosition;
            this.durationUs = timeUsAt(inputLength);
        }
    }

    private long timeUsAt(long position) {
        return Math.max(0L, position - firstFramePosition) * 8000000L / bitrate;
    }

    @Override
    public boolean isSeekable() {
        return dataSize != -1L || allowSeeksIfLengthUnknown;
    }

    @Override
    public boolean isLive() {
        return isEstimated;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    /** The frame at or before timeUs, and the next frame when timeUs falls inside the first. */
    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        if (dataSize == -1L && !allowSeeksIfLengthUnknown) {
            SeekPoint start = new SeekPoint(0L, firstFramePosition);
            return new SeekPoints(start, start);
        }
        long offset = timeUs * bitrate / 8000000L / frameSize * frameSize;
        if (dataSize != -1L) {
            offset = Math.min(offset, dataSize - frameSize);
        }
        long position = firstFramePosition + Math.max(offset, 0L);
        SeekPoint seekPoint = new SeekPoint(timeUsAt(position), position);
        long nextPosition = position + frameSize;
        if (dataSize == -1L || seekPoint.timeUs >= timeUs || nextPosition >= inputLength) {
            return new SeekPoints(seekPoint, seekPoint);
        }
        return new SeekPoints(seekPoint, new SeekPoint(timeUsAt(nextPosition), nextPosition));
    }
}
