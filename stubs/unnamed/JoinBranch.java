// Stand-in for the lost block of a select's onJoin clause (a compiled suspend lambda without a value), renamed: a job that ended first gives the select no value (null).
package unnamed;

import kotlin.coroutines.Continuation;

public final class JoinBranch implements OneArgFunction {
    public final int arity;
    public final Continuation completion;

    public JoinBranch(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object completion) {
        return null;
    }
}
