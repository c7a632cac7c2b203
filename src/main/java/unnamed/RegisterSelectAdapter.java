package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;

public final class RegisterSelectAdapter extends FunctionReferenceBase implements ComposableFunction {
    /**
     * One shared instance. Arity 3 matches invoke's job, select and extra argument.
     */
    public static final RegisterSelectAdapter REGISTER_SELECT = new RegisterSelectAdapter(3, JobStateMachine.class, "registerSelectForOnJoin", "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * The third argument is not used.
     */
    @Override
    public final Object invoke(Object jobArg, Object selectArg, Object param) {
        JobStateMachine job = (JobStateMachine) jobArg;
        SelectContinuation select = (SelectContinuation) selectArg;
        AtomicReferenceFieldUpdater stateUpdater = JobStateMachine.STATE_UPDATER;
        Object state;
        Unit unit;
        // Retries while startInternal returns a negative value. Each pass re-reads state, so a job
        // that finishes in the meantime takes the early return.
        do {
            state = job.state();
            boolean incomplete = state instanceof IncompleteState;
            unit = Unit.INSTANCE;
            if (!incomplete) {
                // Already finished: the select clause completes right away.
                ((SelectClauseState) select).result = unit;
                return unit;
            }
        } while (job.startInternal(state) < 0);
        // The started job is tied to the select through the observer, and the returned handle is
        // kept on the clause state.
        DisposableHandle handle = MathUtils.invokeOnCompletion(job, new CancelOnlyObserver(job, select));
        ((SelectClauseState) select).disposable = handle;
        return unit;
    }
}
