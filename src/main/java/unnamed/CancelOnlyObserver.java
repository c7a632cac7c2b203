package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class CancelOnlyObserver extends ObserverBase {
    public final Job job;
    public final ResultCallback callback;

    public CancelOnlyObserver(Job job, ResultCallback callback) {
        this.job = job;
        this.callback = callback;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    /**
     * Any failure resumes the callback with Unit for job, so the waiter continues rather than
     * receiving the error.
     */
    @Override
    public final void onFailure(Throwable t) {
        ((ResultCallbackImpl) this.callback).resume(this.job, Unit.INSTANCE);
    }
}
