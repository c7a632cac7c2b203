// Stand-in for Media3's AsynchronousMediaCodecBufferEnqueuer.MessageParams: one queued codec input buffer (pooled).
package unnamed;

import android.media.MediaCodec;

public final class MessageParams {
    public int index;
    public int offset;
    public int size;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public long presentationTimeUs;
    public int flags;
}
