// Stand-in for kotlinx.coroutines' suspend calls in their compiled form (an explicit continuation last): each returns
// the suspension marker or the result, and resumes the continuation when done.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel

/** FlowCollector.emit(value). */
fun kotlinx.coroutines.flow.FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<Any?>): Any? =
    suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)

/** ReceiveChannel.receive(). */
fun ReceiveChannel<Any?>.receive(continuation: Continuation<Any?>): Any? =
    suspend { receive() }.startCoroutineUninterceptedOrReturn(continuation)
