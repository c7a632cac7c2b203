// Stand-in for an R8-merged Media3 delayed task chosen by a byte kind; kind 4 is WakeLockManager's main-thread fallback: lets the lock go if the lock thread has not yet.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DelayedRunnable implements Runnable {
    private final SurfaceVisibilityController controller;
    private final AtomicBoolean pending;
    private final byte kind;

    public DelayedRunnable(SurfaceVisibilityController controller, AtomicBoolean pending, byte kind) {
        this.controller = controller;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (pending.getAndSet(false)) {
            controller.contextHolder.updateWakeLock(false, false);
        }
    }
}
