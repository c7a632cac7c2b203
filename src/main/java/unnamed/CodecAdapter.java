/*
 * Declares the operations a player drives on a codec through one adapter: starting it, queuing and
 * dequeuing buffers, reading formats, switching the output surface, flushing, releasing and
 * registering a callback on a Handler. Two default hooks can be overridden.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface CodecAdapter {
    void setParameters(Bundle params);

    /**
     * Takes the presentation timestamp first and the buffer index second, the reverse of
     * queueSecureInputBuffer's index-first order.
     */
    void queueInputBuffer(
            long presentationTimeUs, int index, int size, int flags);

    void queueSecureInputBuffer(
            int index, SampleCryptoInfo info, long presentationTimeUs, int flags);

    int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo);

    MediaFormat getOutputFormat();

    void flush();

    void release();

    void setOutputSurface(Surface surface);

    void setVideoScalingMode(int scalingMode);

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    void releaseOutputBuffer(int index);

    /**
     * The render time is in nanoseconds, unlike the microsecond timestamps used for queuing.
     */
    void releaseOutputBuffer(int index, long renderTimeStampNs);

    int dequeueInputBufferIndex();

    void start();

    void setCodecSpecificData(ArrayList list);
    void setBufferList(ArrayList list);
    /**
     * By default runs the task directly on the calling thread and lets AudioTrackInitException
     * propagate.
     */
    public default void runSafely(CodecTask task) throws AudioTrackInitException {
        task.run();
    }
    /**
     * By default no request is skipped.
     */
    public default boolean shouldSkip(CodecRequest request) {
        return false;
    }

    void setCallback(CodecCallback callback, Handler handler);
}
