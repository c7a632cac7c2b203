/*
 * Resumes a StepRunner step: invokeSuspend stores the result, sets the top bit of label and calls
 * runStep again with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends BaseContinuation {
    public final StepRunner owner;
    public Object result;
    public int label;

    public SuspendContinuation(StepRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(null, this);
    }
}
