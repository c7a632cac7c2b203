// Stand-in for kotlinx.coroutines' SelectImplementation as compiled select code drives it, renamed: it is kotlinx's select; on adds a clause with its block, doSelect waits for the first clause to fire and returns its block's result.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.selects.SelectClause1;
import kotlinx.coroutines.selects.SelectImplementation;

public class SelectBuilder extends SelectImplementation<Object> {
    public SelectBuilder(CoroutineContext context) {
        super(context);
    }

    public void on(SelectClause1 clause, Function2 block) {
        invoke(clause, block);
    }

    public void register(unnamed.ClauseData clause, boolean reregister) {
        register(this.new ClauseData(clause.owner, clause.register, clause.processResult, clause.param, clause.block, clause.onCancellation), reregister);
    }

    public static Object doSelect(SelectBuilder select, Continuation continuation) {
        return select.doSelect(continuation);
    }
}
