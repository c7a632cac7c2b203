/*
 * Computes an audio stream's duration in microseconds from its frame count, samples per frame and
 * sample rate. Encoder delay and padding are trimmed only when both are known.
 */
package unnamed;

public final class WindowDurationCalculator {
    public final MpegFrameHeader header;
    public final long frameCount;
    public final int encoderDelay;
    public final int encoderPadding;

    public WindowDurationCalculator(MpegFrameHeader header, long frameCount, long dataSize, long[] tableOfContents,
                                    AudioMetadata metadata, int encoderDelay, int encoderPadding) {
        // keeps a private copy of the header
        MpegFrameHeader copy = new MpegFrameHeader();
        copy.version = header.version;
        copy.mimeType = header.mimeType;
        copy.frameSize = header.frameSize;
        copy.sampleRate = header.sampleRate;
        copy.channels = header.channels;
        copy.bitrate = header.bitrate;
        copy.samplesPerFrame = header.samplesPerFrame;
        this.header = copy;
        this.frameCount = frameCount;
        this.encoderDelay = encoderDelay;
        this.encoderPadding = encoderPadding;
    }

    public final long getDurationUs() {
        long frameCount = this.frameCount;
        // A frame count of -1 or 0 gives no duration.
        if (frameCount != -1L && frameCount != 0L) {
            MpegFrameHeader header = this.header;
            long samples = frameCount * header.samplesPerFrame;
            int encoderDelay = this.encoderDelay;
            // Both values must be known, since -1 in either leaves the samples untrimmed. For
            // example, 100 frames of 1152 samples with delay 576 and padding 1000 gives 113,624
            // samples.
            if (encoderDelay != -1) {
                int encoderPadding = this.encoderPadding;
                if (encoderPadding != -1) {
                    samples -= (long) (encoderDelay + encoderPadding);
                }
            }
            if (samples > 0L) {
                // Converts the index of the last sample, which is samples minus 1, to
                // microseconds.
                return MediaUtil.samplesToDurationUs(header.sampleRate, samples - 1L);
            }
        }
        // Returned when no duration can be computed, including when trimming leaves no samples.
        return -9223372036854775807L;
    }
}
