/*
 * Runnable that applies one of three actions to a DelayedTarget, chosen by kind: 0 marks the
 * target cancelled, 1 flushes it, and any other value reschedules it on its own scheduler.
 */
package unnamed;

import java.util.Objects;

public final class DelayedTask implements Runnable {
    public final byte kind;
    public final DelayedTarget target;

    public DelayedTask(DelayedTarget target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind  = this.kind;
        DelayedTarget target = this.target;
        switch (kind) {
            case 0:
                target.cancelled = true;
                return;
            case 1:
                target.flush();
                return;
            default:
                // A released target is not rescheduled; an unreleased target with a null scheduler
                // makes requireNonNull throw NullPointerException.
                if (!target.released) {
                    TaskScheduler scheduler = target.scheduler;
                    Objects.requireNonNull(scheduler);
                    scheduler.schedule(target);
                    return;
                }
                return;
        }
    }
}
