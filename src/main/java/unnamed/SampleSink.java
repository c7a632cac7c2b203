/*
 * Sink that receives a format, sample bytes read from a stream or a byte array, and per-sample
 * timing metadata.
 */
package unnamed;

public interface SampleSink {
    void setFormat(Format format);

    int readData(StreamReader input, int length, boolean allowEnd);

    void appendData(ParsableByteArray data, int length, int part);

    void outputSampleMetadata(long timeUs, int flags, int size, int offset, ByteBlock extra);

    /**
     * Seeks are ignored unless an implementation overrides this.
     */
    default void onSeek(long timeUs) {
    }

    /**
     * The convenience forms forward to appendData with part 0 and to readData with unchanged
     * arguments.
     */
    default void appendSampleData(int length, ParsableByteArray data) {
        this.appendData(data, length, 0);
    }

    default int readSample(StreamReader target, int length, boolean dump) {
        return this.readData(target, length, dump);
    }
}
