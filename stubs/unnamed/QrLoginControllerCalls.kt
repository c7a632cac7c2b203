// Stand-in for QrLoginController's members as WatchStateCoroutine calls them: createQr is startServerLoginDelay called with an explicit continuation, updateStatusCode is refreshStatus, and updateState is kotlinx StateFlowImpl's update as R8 names it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

/** startServerLoginDelay(attempt) for a caller that passes its continuation: Unit, or COROUTINE_SUSPENDED while it runs. */
fun QrLoginController.createQr(attempt: Int, continuation: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = { startServerLoginDelay(attempt) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

fun QrLoginController.updateStatusCode(status: Int) = refreshStatus(status)

/** Sets the value when expected is null, else only while the value is still expected; whether it was set. */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected as T, value)
}
