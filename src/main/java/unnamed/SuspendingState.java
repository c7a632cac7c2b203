/*
 * A continuation frame for BaseDataContext.runSuspend that holds its saved locals and label.
 * Resuming stores the result, sets the label's sign bit and re-enters runSuspend with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingState extends BaseContinuation {

    public SuspendingState(Continuation continuation) {
        super(continuation);
    }

    public SuspendSource L$0;
    public SuspendStage L$1;
    public SuspendHandle L$2;
    public SuspendTarget L$3;
    public byte I$0;
    public int I$1;
    public float F$0;
    public float F$1;
    public float F$2;
    public Object value;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return BaseDataContext.runSuspend(null, 0, null, this);
    }
}
