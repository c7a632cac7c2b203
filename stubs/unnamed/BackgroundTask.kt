// Stand-in for an R8-merged bundle of suspend lambdas run off the main thread, renamed; kind 1 loads the items kept
// under a key from a repository.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class BackgroundTask(
    private val repository: Repository,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { repository.load(key) }.startCoroutineUninterceptedOrReturn(completion)
}
