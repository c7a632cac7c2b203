// Stand-in for kotlinx.coroutines' delay(ms), renamed: suspends the caller for ms without blocking a thread.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object Delays {
    /** Kotlin's suspend form; Java sees it as static delay(long, Continuation). */
    @JvmStatic
    suspend fun delay(ms: Long) {
        kotlinx.coroutines.delay(ms)
    }

    /**
     * The same call written with an explicit continuation (compiled suspend code): returns the suspension marker or
     * the result, and resumes continuation when the delay ends.
     */
    @JvmStatic
    @JvmName("delayWithContinuation")
    @Suppress("UNCHECKED_CAST")
    fun delay(ms: Long, continuation: Continuation<*>): Any? =
        (suspend { kotlinx.coroutines.delay(ms) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
