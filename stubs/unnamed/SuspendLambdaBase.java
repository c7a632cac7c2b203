// Stand-in for kotlin's SuspendLambda (the base of a compiled suspend lambda), renamed: it IS a SuspendLambda;
// its subclasses write create with the completion first, and kotlin's create(value, completion) hands on to it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** A fresh copy of this lambda for one call, bound to its receiver value and completion. */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
