// Stand-in for kotlinx.coroutines' FlowCollector under R8's name: g is emit, and every o41 is a kotlinx FlowCollector.
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface o41 : FlowCollector<Any?> {
    suspend fun g(value: Any?)

    override suspend fun emit(value: Any?) = g(value)
}

/** The compiled call g(value, continuation) as explicit-continuation code makes it: the suspension marker or the result. */
@Suppress("UNCHECKED_CAST")
fun o41.g(value: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? {
    val emit: suspend (Any?) -> Unit = { g(it) }
    return emit.startCoroutineUninterceptedOrReturn(value, continuation as kotlin.coroutines.Continuation<Unit>)
}
