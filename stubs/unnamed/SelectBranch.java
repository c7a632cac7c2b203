// Stand-in for the lost block of a select's onAwait clause (a compiled suspend lambda of one value), renamed: the awaited task's value is the select's result. The merged kinds (0, 1, and 2 for the pending task's clause) do the same.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SelectBranch implements TwoArgFunction {
    public final int arity;
    public final Continuation completion;
    public final byte kind;

    public SelectBranch(int arity, Continuation completion, byte kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    public SelectBranch(int arity, Continuation completion) {
        this(arity, completion, (byte) 2);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return value;
    }
}
