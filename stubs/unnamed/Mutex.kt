// Stand-in for kotlinx.coroutines' Mutex as compiled code calls it (lock with an explicit continuation), renamed:
// hands on to a kotlinx Mutex.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class Mutex {
    private val mutex = kotlinx.coroutines.sync.Mutex()

    /** lock(): returns the suspension marker while another holder has it, and resumes the continuation once locked. */
    fun lock(continuation: Continuation<Any?>): Any? =
        suspend { mutex.lock(null) }.startCoroutineUninterceptedOrReturn(continuation)

    fun unlock(owner: Any?) {
        mutex.unlock(owner)
    }
}
