/*
 * Holds the resume state for a suspended FlowAsFlowCollector.doCollect call and re-enters that
 * call when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl2 extends ContinuationImpl {
    public AnimationTarget stateFlow;
    public Object result;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of stateBits is set before doCollect is called again with this object as
        // its continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return FlowAsFlowCollector.doCollect(null, null, this);
    }

    public ContinuationImpl2(Continuation completion) {
        super(completion);
    }
}
