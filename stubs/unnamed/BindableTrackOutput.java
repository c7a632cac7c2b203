// Stand-in for Media3's BundledChunkExtractor.BindingTrackOutput: one extractor track's output, rebound to each chunk's output.
package unnamed;

public final class BindableTrackOutput implements SampleSink {
    public final int id;
    public final int trackType;
    /** The format the manifest gives the track, or null. */
    public final Format manifestFormat;
    /** Where samples go while no chunk output is bound: nowhere. */
    public final SampleSink fallbackOutput = new Discarding();
    public SampleSink output;
    /** Samples at or after this time (the clip end) are dropped; -9223372036854775807 (unset) keeps all. */
    public long startTimeUs;
    /** The track's sample format, once the extractor has said it. */
    public Format format;

    public BindableTrackOutput(int id, int trackType, Format manifestFormat) {
        this.id = id;
        this.trackType = trackType;
        this.manifestFormat = manifestFormat;
    }

    @Override
    public void setFormat(Format sampleFormat) {
        format = manifestFormat != null ? sampleFormat.withManifestInfo(manifestFormat) : sampleFormat;
        output.setFormat(format);
    }

    @Override
    public int readData(StreamReader input, int length, boolean allowEnd) {
        return output.readData(input, length, allowEnd);
    }

    @Override
    public void appendData(ParsableByteArray data, int length, int part) {
        output.appendData(data, length, part);
    }

    @Override
    public void outputSampleMetadata(long timeUs, int flags, int size, int offset, ByteBlock extra) {
        if (startTimeUs != -9223372036854775807L && timeUs >= startTimeUs) {
            output = fallbackOutput;
        }
        output.outputSampleMetadata(timeUs, flags, size, offset, extra);
    }

    /** Takes samples and drops them. */
    public static final class Discarding implements SampleSink {
        private final byte[] scratch = new byte[4096];

        @Override
        public void setFormat(Format format) {
        }

        @Override
        public int readData(StreamReader input, int length, boolean allowEnd) {
            return input.read(scratch, 0, Math.min(length, scratch.length));
        }

        @Override
        public void appendData(ParsableByteArray data, int length, int part) {
            data.skipBytes(length);
        }

        @Override
        public void outputSampleMetadata(long timeUs, int flags, int size, int offset, ByteBlock extra) {
        }
    }
}
