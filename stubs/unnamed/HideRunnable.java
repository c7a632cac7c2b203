// Stand-in for Media3's WakeLockManager update task that lets the lock go on the lock thread, then clears the flag its main-thread fallback checks.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HideRunnable implements Runnable {
    private final SurfaceVisibilityController controller;
    private final AtomicBoolean pending;
    private final boolean enabled;
    private final boolean stayAwake;

    public HideRunnable(SurfaceVisibilityController controller, AtomicBoolean pending, boolean enabled, boolean stayAwake) {
        this.controller = controller;
        this.pending = pending;
        this.enabled = enabled;
        this.stayAwake = stayAwake;
    }

    @Override
    public void run() {
        controller.contextHolder.updateWakeLock(enabled, stayAwake);
        pending.set(false);
    }
}
