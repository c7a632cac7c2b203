package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.selects.SelectInstance;

public final class RegisterSelectAdapter extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance. Arity 3 matches invoke's job, select and extra argument.
     */
    public static final RegisterSelectAdapter REGISTER_SELECT = new RegisterSelectAdapter(3, JobSupport.class, "registerSelectForOnJoin", "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * The third argument is not used.
     */
    @Override
    public final Object invoke(Object jobArg, Object selectArg, Object param) {
        JobSupport job = (JobSupport) jobArg;
        SelectInstance select = (SelectInstance) selectArg;
        Object state;
        Unit unit;
        // Retries while start() finds the job completed. Each pass re-reads state, so a job that
        // finishes in the meantime takes the early return.
        do {
            state = job.getState$kotlinx_coroutines_core();
            boolean incomplete = state instanceof Incomplete;
            unit = Unit.INSTANCE;
            if (!incomplete) {
                // Already finished: the select clause completes right away.
                select.selectInRegistrationPhase(unit);
                return unit;
            }
        } while (!job.start() && job.isCompleted());
        // The started job is tied to the select through the observer, and the returned handle is
        // disposed with the select.
        DisposableHandle handle = MathUtils.invokeOnCompletion(job, new CancelOnlyObserver(job, select));
        select.disposeOnCompletion(handle);
        return unit;
    }
}
