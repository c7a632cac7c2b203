// Stand-in for Media3's ReorderingSeiMessageQueue.SeiConsumer, renamed: takes one SEI message (or cc_data) at its presentation time.
package unnamed;

public interface TimedWriter {
    void write(long presentationTimeUs, ParsableByteArray seiBuffer);
}
