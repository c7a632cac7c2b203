/*
 * Resumes a SuspendingCall: invokeSuspend stores the result, sets the top bit of stateFlags, and
 * calls owner.call again with this continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends BaseContinuation {
    public final SuspendingCall owner;
    public Object result;
    public int stateFlags;

    public SuspendCallContinuation(SuspendingCall suspend, BaseContinuation continuation) {
        super(continuation);
        this.owner = suspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        Object obj = this.owner.call(null, null, this);
        return obj;
    }
}
