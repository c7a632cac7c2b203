// Stand-in for kotlin's SuspendLambda under an obfuscated name, as its subclasses are written: create is k (the
// completion first) and invokeSuspend is m. It IS a SuspendLambda (through SuspendLambdaBase).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class m84 extends SuspendLambdaBase {
    public m84(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create: a fresh copy of this lambda for one call, bound to its completion and receiver value. */
    public abstract Continuation k(Continuation completion, Object value);

    /** invokeSuspend: runs the body from the label reached, with the result the lambda was resumed with. */
    public abstract Object m(Object result);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return k(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }
}
