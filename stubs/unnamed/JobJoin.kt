// Stand-in for kotlinx.coroutines' Job.join as compiled suspend code calls it (ItemPublisher): the caller's continuation last, COROUTINE_SUSPENDED while the job runs.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

fun Job.join(completion: Continuation<Any?>): Any? {
    val body: suspend () -> Unit = { join() }
    return body.startCoroutineUninterceptedOrReturn(completion)
}
