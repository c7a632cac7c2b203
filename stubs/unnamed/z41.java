// Stand-in for the resume frame of ChainedCollector's predicate emit under R8's name: d is the result, e the label (high bit set while resuming), g the value being tested.
package unnamed;

import kotlin.coroutines.Continuation;

public final class z41 extends BaseContinuation {
    private final ChainedCollector collector;
    public Object d;
    public int e;
    public Object g;

    public z41(ChainedCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        d = result;
        e |= Integer.MIN_VALUE;
        return collector.emitFrame(null, this);
    }
}
