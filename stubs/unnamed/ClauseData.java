// Stand-in for kotlinx.coroutines' SelectImplementation.ClauseData as compiled select code builds it, renamed: one clause's parts, which SelectBuilder.register hands to kotlinx's own.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ClauseData {
    public final SelectBuilder select;
    public final Object owner;
    public final Function3 register;
    public final Function3 processResult;
    public final Object param;
    public final Object block;
    public final Function3 onCancellation;

    public ClauseData(SelectBuilder select, Object owner, Function3 register, Function3 processResult, Object param, Object block, Function3 onCancellation) {
        this.select = select;
        this.owner = owner;
        this.register = register;
        this.processResult = processResult;
        this.param = param;
        this.block = block;
        this.onCancellation = onCancellation;
    }
}
