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

/** Mutex.lock() (R8's acquire): Unit once locked, or the suspension marker while another holder has it. */
fun kotlinx.coroutines.sync.Mutex.acquire(continuation: Continuation<Any?>): Any? =
    suspend { lock(null) }.startCoroutineUninterceptedOrReturn(continuation)

/** Job.join(): Unit once the job has completed, or the suspension marker while it runs. */
fun kotlinx.coroutines.Job.join(continuation: Continuation<Any?>): Any? =
    suspend { join() }.startCoroutineUninterceptedOrReturn(continuation)

/** withTimeoutOrNull(timeoutMillis) { join() }: Unit once the job has completed, null when the time ran out first. */
fun kotlinx.coroutines.Job.await(timeoutMillis: Long, continuation: Continuation<Any?>): Any? =
    suspend { kotlinx.coroutines.withTimeoutOrNull(timeoutMillis) { join() } }.startCoroutineUninterceptedOrReturn(continuation)

/** A DebounceCollector run over its scope, emitting to target (its invoke). */
fun DebounceCollector<Any?>.collect(
    scope: kotlinx.coroutines.CoroutineScope,
    target: kotlinx.coroutines.flow.FlowCollector<Any?>,
    continuation: Continuation<Any?>,
): Any? = suspend { invoke(scope, target) }.startCoroutineUninterceptedOrReturn(continuation)

/** Flow.collect(collector) for any collector. */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.Flow<Any?>.collect(
    collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    continuation: Continuation<*>,
): Any? = suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
