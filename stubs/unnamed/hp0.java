// Stand-in for the resume frame of ChainedCollector's distinct-values emit under R8's name: d is the result, f the label (high bit set while resuming).
package unnamed;

import kotlin.coroutines.Continuation;

public final class hp0 extends BaseContinuation {
    private final ChainedCollector collector;
    public Object d;
    public int f;

    public hp0(ChainedCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        d = result;
        f |= Integer.MIN_VALUE;
        return collector.emitFrame(null, this);
    }
}
