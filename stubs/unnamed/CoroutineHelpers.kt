// Stand-in for kotlinx.coroutines' coroutineScope and Flow.collect under the names BackgroundActionRunner uses, called as compiled suspend code calls them (the suspension marker or the result).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object CoroutineHelpers {
    /** coroutineScope(block): block runs in a child scope that must finish before this returns. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun coroutineScope(block: suspend CoroutineScope.() -> Any?, continuation: Continuation<*>): Any? {
        val body: suspend () -> Any? = { kotlinx.coroutines.coroutineScope(block) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** flow.collect { action(it) }: every value the flow emits goes to action, in order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectFlow(flow: Flow<Any?>, action: suspend (Any?) -> Unit, continuation: Continuation<*>): Any? {
        val body: suspend () -> Unit = { flow.collect { action(it) } }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
