// Stand-in for kotlin's SuspendLambda (the base of a compiled suspend lambda), renamed: like SuspendLambda it is a
// ContinuationImpl and a SuspendFunction of the given arity, whose create(value, completion) kotlin calls to start it;
// its subclasses write create with the completion first. It does not extend SuspendLambda itself, whose generic
// FunctionBase<Object> javac cannot join with the raw kotlin.Function of the TwoArgFunction its subclasses implement.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract class SuspendLambdaBase extends ContinuationImpl implements SuspendFunction {
    private final int arity;

    public SuspendLambdaBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** The number of parameters of the lambda, its receiver counted (FunctionBase.getArity). */
    public int getArity() {
        return arity;
    }

    /** A fresh copy of this lambda for one call, bound to its receiver value and completion. */
    public abstract Continuation create(Continuation<?> completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
