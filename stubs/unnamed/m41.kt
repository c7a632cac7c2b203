// Stand-in for kotlinx.coroutines' Flow under R8's name: it is the real Flow; a is collect, and collect(collector, continuation) is the call as compiled suspend code makes it.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias m41 = kotlinx.coroutines.flow.Flow<Any?>

suspend fun m41.a(collector: o41) = collect(collector)

@Suppress("UNCHECKED_CAST")
fun m41.collect(collector: o41, continuation: kotlin.coroutines.Continuation<*>): Any? {
    val body: suspend () -> Unit = { collect(collector) }
    return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}
