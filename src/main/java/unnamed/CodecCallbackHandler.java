/*
 * Hands codec input buffers, secure input buffers, parameter bundles and flush requests to a
 * CodecMessageHandler as messages with codes 1, 2, 4 and 3. The handler runs on the looper of its
 * own HandlerThread. start must run before any queue or parameter call, because it creates the
 * handler. Each of those calls first rethrows any error stored in pendingError. Per-buffer data
 * travels in MessageParams objects taken from a static pool shared by every instance. flush drops
 * pending messages, then blocks the caller on a condition, and shutdown flushes before quitting
 * the thread.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecCallbackHandler implements CodecBufferEnqueuer {
    public final MediaCodec codec;
    public final HandlerThread handlerThread;
    public final BlockingCondition condition;
    /**
     * Holds a RuntimeException recorded elsewhere. getAndSet(null) in maybeThrowException takes
     * and clears it, so each stored error is thrown once.
     */
    public final AtomicReference pendingError;
    /**
     * Guards start, flush and shutdown so that repeated calls do nothing, and so that flush never
     * runs before a handler exists.
     */
    public boolean started;
    /**
     * Stays null until start. A queue or parameter call made before start fails when it tries to
     * post a message.
     */
    public CodecMessageHandler handler;

    /**
     * Pool of reusable MessageParams shared by all instances. obtainFrameInfo locks on the deque
     * itself.
     */
    public static final ArrayDeque framePool = new ArrayDeque<>();


    public static final Object poolLock = new Object();

    public CodecCallbackHandler(MediaCodec codec, HandlerThread handlerThread) {
        BlockingCondition blockingCondition = new BlockingCondition();
        this.codec = codec;
        this.handlerThread = handlerThread;
        this.condition = blockingCondition;
        this.pendingError = new AtomicReference<>();
    }

    @Override
    public final void setParameters(Bundle params) {
        maybeThrowException();
        CodecMessageHandler enqueuerHandler = this.handler;
        String device = Assertions2.DEVICE;

        enqueuerHandler.obtainMessage(4, params).sendToTarget();
    }

    @Override
    public final void queueInputBuffer(long presentationTimeUs, int index, int offset, int flags) {
        maybeThrowException();
        MessageParams messageParams = obtainFrameInfo();
        messageParams.index = index;
        messageParams.size = offset;
        messageParams.presentationTimeUs = presentationTimeUs;
        messageParams.flags = flags;
        CodecMessageHandler enqueuerHandler = this.handler;
        String device = Assertions2.DEVICE;

        enqueuerHandler.obtainMessage(1, messageParams).sendToTarget();
    }

    @Override
    public final void queueSecureInputBuffer(int index, SampleCryptoInfo sampleCryptoInfo, long presentationTimeUs, int flags) {
        maybeThrowException();
        MessageParams messageParams = obtainFrameInfo();
        messageParams.index = index;
        // Secure buffers are always queued from offset 0. The clear and encrypted byte counts
        // describe the layout from there.
        messageParams.offset = 0;
        messageParams.presentationTimeUs = presentationTimeUs;
        messageParams.flags = flags;
        MediaCodec.CryptoInfo cryptoInfo = messageParams.cryptoInfo;
        cryptoInfo.numSubSamples = sampleCryptoInfo.numSubSamples;

        // Reuse the existing arrays when they are large enough, otherwise copy into new ones.
        int[] clearData = sampleCryptoInfo.numBytesOfClearData;
        int[] clearDest = cryptoInfo.numBytesOfClearData;
        if (clearData != null) {
            if (clearDest != null && clearDest.length >= clearData.length) {
                System.arraycopy(clearData, 0, clearDest, 0, clearData.length);
            } else {
                clearDest = Arrays.copyOf(clearData, clearData.length);
            }
        }
        cryptoInfo.numBytesOfClearData = clearDest;

        int[] encryptedData = sampleCryptoInfo.numBytesOfEncryptedData;
        int[] encryptedDest = cryptoInfo.numBytesOfEncryptedData;
        if (encryptedData != null) {
            if (encryptedDest != null && encryptedDest.length >= encryptedData.length) {
                System.arraycopy(encryptedData, 0, encryptedDest, 0, encryptedData.length);
            } else {
                encryptedDest = Arrays.copyOf(encryptedData, encryptedData.length);
            }
        }
        cryptoInfo.numBytesOfEncryptedData = encryptedDest;

        byte[] key = sampleCryptoInfo.key;
        byte[] keyDest = cryptoInfo.key;
        if (key != null) {
            if (keyDest != null && keyDest.length >= key.length) {
                System.arraycopy(key, 0, keyDest, 0, key.length);
            } else {
                keyDest = Arrays.copyOf(key, key.length);
            }
        }
        // Throws NullPointerException when neither the sample nor the pooled object supplies a key
        // array.
        keyDest.getClass();
        cryptoInfo.key = keyDest;

        byte[] iv = sampleCryptoInfo.iv;
        byte[] ivDest = cryptoInfo.iv;
        if (iv != null) {
            if (ivDest != null && ivDest.length >= iv.length) {
                System.arraycopy(iv, 0, ivDest, 0, iv.length);
            } else {
                ivDest = Arrays.copyOf(iv, iv.length);
            }
        }
        // Same null check for the IV, which cannot come from either side.
        ivDest.getClass();
        cryptoInfo.iv = ivDest;
        cryptoInfo.mode = sampleCryptoInfo.mode;


        // The pattern takes the encrypted block count first and the clear block count second.
        cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(sampleCryptoInfo.encryptedBlocks, sampleCryptoInfo.clearBlocks));
        CodecMessageHandler enqueuerHandler = this.handler;
        String device = Assertions2.DEVICE;

        enqueuerHandler.obtainMessage(2, messageParams).sendToTarget();
    }

    @Override
    public final void flush() {
        if (this.started) {
            try {
                CodecMessageHandler enqueuerHandler = this.handler;
                enqueuerHandler.getClass();
                // Removes every queued message, so buffers queued before the flush are dropped
                // rather than handled after it.
                enqueuerHandler.removeCallbacksAndMessages(null);

                BlockingCondition blockingCondition = this.condition;
                // The condition is closed before the flush message is posted. This way block
                // cannot return because of an earlier open and waits until it is opened again.
                blockingCondition.close();

                CodecMessageHandler enqueuerHandler2 = this.handler;
                enqueuerHandler2.getClass();
                enqueuerHandler2.obtainMessage(3).sendToTarget();

                blockingCondition.block();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before wrapping the exception in an unchecked one,
                // so callers further up can still see the interrupt.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public final void maybeThrowException() {
        RuntimeException runtimeException = (RuntimeException) this.pendingError.getAndSet(null);
        if (runtimeException != null) {
            throw runtimeException;
        }
    }

    @Override
    public final void shutdown() {
        if (this.started) {
            // Flushing first means the thread quits with no queued work left behind.
            flush();
            this.handlerThread.quit();
        }
        // Cleared even when the handler was never started. A later start would call start again on
        // the same HandlerThread.
        this.started = false;
    }

    @Override
    public final void start() {
        if (!this.started) {
            HandlerThread handlerThread = this.handlerThread;
            // The thread must be started before getLooper, which waits for the thread's looper to
            // exist.
            handlerThread.start();
            this.handler = new CodecMessageHandler(this, handlerThread.getLooper(), (byte) 0);
            this.started = true;
        }
    }

    /**
     * Returns the first pooled object while holding the pool's lock, or a new one when the pool is
     * empty. Reused objects keep whatever fields this method's callers do not overwrite.
     */
    public static MessageParams obtainFrameInfo() {
        ArrayDeque pool = framePool;
        synchronized (pool) {
            if (!pool.isEmpty()) {
                return (MessageParams) pool.removeFirst();
            }
            return new MessageParams();
        }
    }
}
