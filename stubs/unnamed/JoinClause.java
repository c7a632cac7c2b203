// Stand-in for kotlinx.coroutines' SelectClause0Impl as the onJoin clause, renamed: the job that owns it and the function that registers a select with the job.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class JoinClause {
    public final Object owner;
    public final Function3 register;

    public JoinClause(Object owner, Function3 register) {
        this.owner = owner;
        this.register = register;
    }
}
