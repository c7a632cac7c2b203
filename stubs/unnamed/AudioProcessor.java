// Stand-in for Media3's AudioProcessor: takes PCM audio in one format and gives it out, processed, in another.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioProcessor {
    /** The buffer handed out when there is no output. */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** Sets the input format; returns the output format, or NOT_SET when the processor is inactive for it. */
    AudioFormat configure(AudioFormat inputFormat) throws UnhandledAudioFormatException;

    boolean isActive();

    ByteBuffer getOutput();

    void queueEndOfStream();

    boolean isEnded();

    void flush(FlushParams params);

    void reset();
}
