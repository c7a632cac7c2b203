// Stand-in for the owner of the caption track outputs that an SEI reorder queue's consumer writes to (Media3's SeiReader / UserDataReader), renamed.
package unnamed;

public final class WriterConfig {
    public final SampleSink[] outputs;

    public WriterConfig(SampleSink[] outputs) {
        this.outputs = outputs;
    }
}
