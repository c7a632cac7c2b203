/*
 * Process-wide lifecycle owner exposed through a single instance and backed by its own
 * LifecycleRegistry. onActivityResumed counts calls, and on the first one it sends ON_RESUME while
 * pendingResume is set; otherwise it cancels a pause task queued on handler.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public int createdCount;
    public int startedCount;
    public Handler handler;
    public boolean pendingResume = true;
    public boolean paused = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this, true);
    public final Activity2Indirection pauseRunnable = new Activity2Indirection(this, (byte) 8);
    public final OwnerTask stopRunnable = new OwnerTask(this, (byte) 28);

    public final void onActivityResumed() {
        // Only the first increment acts; later calls just count.
        if (++startedCount == 1) {
            if (this.pendingResume) {
                registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                this.pendingResume = false;
                return;
            }
            Handler handler = this.handler;
            // handler must be set before this path runs, or NullPointerException is thrown.
            handler.getClass();
            handler.removeCallbacks(this.pauseRunnable);
        }
    }

    @Override // unnamed.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return registry;
    }
}
