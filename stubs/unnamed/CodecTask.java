// Stand-in for a task run against a codec (Media3's MediaCodecAdapter callers), which may fail to set up audio.
package unnamed;

public interface CodecTask {
    void run() throws AudioTrackInitException;
}
