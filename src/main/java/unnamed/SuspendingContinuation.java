/*
 * Continuation for a suspending call that stores its locals in fields across suspensions; resuming
 * stores the result, sets the resumed bit in label and re-enters SuspendHelpers.awaitState with
 * this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends BaseContinuation {

    public OneArgFunction collector;

    public FlowState previous;

    public LockHandle lock;

    public FlowState stateFlow;

    public MessageChannel channel;

    /**
     * The low bits are the state step; the sign bit is set by invokeSuspend.
     */
    public int label;
    public Object result;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed so the state machine continues.
        this.label |= Integer.MIN_VALUE;
        // The null and 0 arguments are placeholders for a resumed call; awaitState reads its real
        // state from the fields here.
        return SuspendHelpers.awaitState(null, 0L, null, this);
    }
}
