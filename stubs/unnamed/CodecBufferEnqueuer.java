// Stand-in for Media3's MediaCodecBufferEnqueuer: queues input buffers to a codec.
package unnamed;

import android.os.Bundle;

public interface CodecBufferEnqueuer {
    void start();

    void queueInputBuffer(long presentationTimeUs, int index, int size, int flags);

    void queueSecureInputBuffer(int index, SampleCryptoInfo info, long presentationTimeUs, int flags);

    void setParameters(Bundle params);

    /** Drops the queued input and waits until the codec thread has caught up. */
    void flush();

    void shutdown();

    /** Throws an error a queued call ran into. */
    void maybeThrowException();
}
