// Stand-in for Media3's SingleSampleExtractor: a file that starts with a fixed signature, output whole as one sample of an image track.
package unnamed;

public final class SniffFormat implements StreamExtractor {
    private final String mimeType;
    /** The file's first bytes, big-endian, or -1 for none to check. */
    private final int signature;
    private final int signatureLength;
    private ExtractorOutput output;
    private SampleSink sink;
    private int size;
    private boolean done;

    public SniffFormat(String mimeType, int signature, int signatureLength) {
        this.mimeType = mimeType;
        this.signature = signature;
        this.signatureLength = signatureLength;
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        if (signatureLength == -1) {
            return true;
        }
        byte[] head = new byte[signatureLength];
        if (!input.peekFullyOrEnd(head, 0, signatureLength, true)) {
            return false;
        }
        int value = 0;
        for (byte b : head) {
            value = (value << 8) | (b & 0xFF);
        }
        return value == signature;
    }

    @Override
    public void initOutput(ExtractorOutput output) {
        this.output = output;
    }

    /** Declares the image track, then reads the input into one sample, output at time 0 as a key frame at the end. */
    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) {
        if (done) {
            return -1;
        }
        if (sink == null) {
            sink = output.track(0, 4);
            FormatBuilder builder = new FormatBuilder();
            builder.containerMimeType = mimeType;
            builder.sampleMimeType = mimeType;
            sink.setFormat(new Format(builder));
            output.endTracks();
            output.setSeekMap(new SeekMapImpl(-9223372036854775807L));
        }
        int read = sink.readData(input, 4096, true);
        if (read == -1) {
            sink.outputSampleMetadata(0L, 1, size, 0, null);
            done = true;
            return -1;
        }
        size += read;
        return 0;
    }

    /** Only a seek to the start makes sense: the sample is read again. */
    @Override
    public void seek(long position, long timeUs) {
        if (position == 0) {
            size = 0;
            done = false;
        }
    }

    @Override
    public void release() {
    }
}
