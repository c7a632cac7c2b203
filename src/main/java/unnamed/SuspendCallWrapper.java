/*
 * A continuation that, when resumed, stores the result, sets the high bit of label and calls the
 * SuspendingTask's launch with itself, then returns COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallWrapper extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendingTask stateMachine;

    public SuspendCallWrapper(SuspendingTask stateMachine, BaseContinuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        this.stateMachine.launch(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
