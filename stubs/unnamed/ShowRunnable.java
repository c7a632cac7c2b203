// Stand-in for Media3's WakeLockManager update task that keeps the lock (posted alone to the lock thread).
package unnamed;

public final class ShowRunnable implements Runnable {
    private final SurfaceVisibilityController controller;
    private final boolean enabled;
    private final boolean stayAwake;

    public ShowRunnable(SurfaceVisibilityController controller, boolean enabled, boolean stayAwake) {
        this.controller = controller;
        this.enabled = enabled;
        this.stayAwake = stayAwake;
    }

    @Override
    public void run() {
        controller.contextHolder.updateWakeLock(enabled, stayAwake);
    }
}
