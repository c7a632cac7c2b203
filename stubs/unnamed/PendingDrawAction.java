// Stand-in for R8-merged Runnables chosen by a byte kind, renamed; kind 6 runs the draw executor's pending task on the next animation frame.
package unnamed;

public final class PendingDrawAction implements Runnable {
    public final Object target;
    public final byte kind;

    public PendingDrawAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                DrawFrameExecutor executor = (DrawFrameExecutor) target;
                Runnable task = executor.pendingTask;
                if (task != null) {
                    task.run();
                    executor.pendingTask = null;
                }
                return;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
