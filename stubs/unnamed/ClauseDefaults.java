// Stand-in for kotlinx.coroutines' DUMMY_PROCESS_RESULT_FUNCTION, renamed: a clause without a result (onJoin) processes to null.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ClauseDefaults {
    private ClauseDefaults() {
    }

    public static final Function3<Object, Object, Object, Object> processResult = (clauseObject, param, clauseResult) -> null;
}
