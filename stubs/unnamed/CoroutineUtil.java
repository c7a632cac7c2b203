// Stand-in for a renamed grab-bag of kotlinx.coroutines calls as compiled suspend code makes them (shared helper; each member stands alone).
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineUtil {
    private CoroutineUtil() {}

    /** kotlinx's delay(ms) with an explicit continuation: the suspension marker, or the result when done at once. */
    public static Object delay(long ms, Continuation continuation) {
        return Delays.delayWithContinuation(ms, continuation);
    }

    /** kotlinx's flow.collect() with no action (collects every value until the flow ends), with an explicit continuation. */
    public static Object collectAll(kotlinx.coroutines.flow.Flow flow, Object action, Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.collect(flow, continuation);
    }
}
