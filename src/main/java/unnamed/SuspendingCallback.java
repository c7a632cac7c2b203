/*
 * Continuation that resumes the owner's emit. invokeSuspend stores the resumed result and sets the
 * sign bit of label, leaving it negative. It then calls owner.emit(null, this) and returns that
 * result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallback extends BaseContinuation {

    public final GatedSuspendMapper owner;
    public int label;
    public Object result;

    public SuspendingCallback(GatedSuspendMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
