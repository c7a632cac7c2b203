/*
 * Executor that posts to an Android Handler when kind is 0, and for any other kind goes through a
 * DispatcherHolder's sender.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class HandlerExecutor
        implements Executor {

    public final byte kind;
    public final Object target;

    public HandlerExecutor(Object obj, byte b) {
        kind = b;
        target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0 -> {
                ((Handler) target).post(runnable);
            }
            default -> {
                MessageSender sender = ((DispatcherHolder) target).sender;
                // Runs the task inline when already on the sender's looper thread; otherwise it
                // posts it.
                if (sender.handler.getLooper() == Looper.myLooper()) {
                    runnable.run();
                } else {
                    sender.post(runnable);
                }
            }
        }
    }
}
