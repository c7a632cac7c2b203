/*
 * Completion handler attached to a job: once the job finishes, whatever the cause, it offers that
 * job to a pending select as the chosen clause with a Unit result.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.selects.SelectInstance;

public final class CancelOnlyObserver extends JobNode {
    public final Job job;
    public final SelectInstance callback;

    public CancelOnlyObserver(Job job, SelectInstance callback) {
        this.job = job;
        this.callback = callback;
    }

    @Override
    public final boolean getOnCancelling() {
        // False makes the handler run on final completion, not when cancelling begins.
        return false;
    }

    @Override
    public final void invoke(Throwable t) {
        this.callback.trySelect(this.job, Unit.INSTANCE);
    }
}
