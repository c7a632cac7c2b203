// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory, renamed.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class RuntimeSupport {
    /** A scope over context, with a Job added when context has none. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
