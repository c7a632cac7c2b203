/*
 * Continuation frame for a suspending collect call: its fields keep the call's state across
 * suspensions, and resuming stores the result, flags the label and re-enters SuspendHelper.collect
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCollector extends BaseContinuation {
    public int label;
    public OwnerRef owner;
    public MergedSeekEntry target;
    public float progress;
    public kotlin.jvm.internal.Ref.LongRef source;
    public Object result;
    public OffsetExtractorInput sink;
    public TwoArgFunction scope;

    public SuspendingCollector(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks this call as a resumption
        this.label |= 0x80000000;
        return SuspendHelper.collect(null, 0L, null, this);
    }
}
