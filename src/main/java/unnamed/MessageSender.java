/*
 * Wraps an Android Handler so callers post runnables and send or remove messages through it. It
 * also hands out PooledMessage wrappers around Handler messages. The wrappers come from a static
 * pool shared by every instance and are taken under the pool's lock.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessageSender {

    /**
     * Shared by all senders and guarded by its own monitor; 50 is only the initial capacity.
     */
    public static final ArrayList messagePool = new ArrayList(50);
    public final Handler handler;

    public MessageSender(Handler handler) {
        this.handler = handler;
    }

    // Reuses a pooled wrapper when one is available.
    public static PooledMessage obtain() {

        // Takes the most recently added wrapper, so the pool acts as a stack. An empty pool yields
        // a new wrapper.
        synchronized (messagePool) {
            if (messagePool.isEmpty()) {
                return new PooledMessage();
            } else {
                return (PooledMessage) messagePool.remove(messagePool.size() - 1);
            }
        }
    }

    public final PooledMessage obtainMessage(int type) {
        PooledMessage wrapper = obtain();
        // A fresh or reused wrapper gets a new message from this sender's handler, replacing any
        // message it held.
        wrapper.message = this.handler.obtainMessage(type);
        return wrapper;
    }

    public final PooledMessage obtainMessageWith(int type, Object obj) {
        PooledMessage wrapper = obtain();
        wrapper.message = this.handler.obtainMessage(type, obj);
        return wrapper;
    }

    public final boolean post(Runnable r) {
        return this.handler.post(r);
    }

    public final boolean postDelayed(Runnable r, long delay) {
        return this.handler.postDelayed(r, delay);
    }

    public final void removeAllCallbacks() {
        // A null token removes every pending callback and message on the handler, including ones
        // not sent through this sender.
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void removeMessages(int what) {
        boolean z2 = true;
        // A what of 0 is rejected by passing false to Checks.checkArgument before anything is
        // removed.
        if (what == 0) {
            z2 = false;
        }
        Checks.checkArgument(z2);
        this.handler.removeMessages(what);
    }

    public final boolean sendEmpty(int messageId) {
        return this.handler.sendEmptyMessage(messageId);
    }

    public final boolean sendEmptyDelayed(int messageId, int delay) {
        // The int delay is widened to long milliseconds.
        return this.handler.sendEmptyMessageDelayed(messageId, delay);
    }
}
