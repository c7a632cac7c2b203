// Stand-in for R8-merged Runnables chosen by a byte kind, renamed; kind 8 is ProcessLifecycleOwner's delayed pause/stop.
package unnamed;

public final class Activity2Indirection implements Runnable {
    public final Object target;
    public final byte kind;

    public Activity2Indirection(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                // No activity resumed within the delay: the process pauses.
                if (owner.startedCount == 0) {
                    owner.pendingResume = true;
                    owner.registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                // No activity started either: the process stops once it has paused.
                if (owner.createdCount == 0 && owner.pendingResume) {
                    owner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    owner.paused = true;
                }
                return;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
