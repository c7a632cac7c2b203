/*
 * invoke builds a fresh copy with k and runs its m once. k maps mode 0 to 0 and every other mode
 * to 1, so copies only hold those two values. m calls the controller at most once per instance,
 * guarded by started, and returns COROUTINE_SUSPENDED when that call suspended, or Unit otherwise.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Runs Q0 on the controller in mode 0 and R0 in any other mode.
class ModeCoroutine(@JvmField val controller: ji1, completion: Continuation<Any?>?, @JvmField val mode: Byte) : m84(2, completion), ia1 {
    /**
     * Set before the controller call, so a resume after suspension only rethrows a failure carried
     * in o and returns Unit.
     */
    @JvmField var started: Boolean = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        val scope = o as CoroutineScope
        val completion = o1 as Continuation<Any?>?
        return when (mode.toInt()) {
            // Both arms do the same thing; the mode only matters inside k and m.
            0 -> (k(completion, scope) as ModeCoroutine).m(unit)
            else -> (k(completion, scope) as ModeCoroutine).m(unit)
        }
    }

    override fun k(fd: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        return when (mode.toInt()) {
            0 -> ModeCoroutine(controller, fd, 0)
            else -> ModeCoroutine(controller, fd, 1)
        }
    }

    override fun m(o: Any?): Any? {
        var result: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                if (started) {
                    ComposeUtils.throwOnFailure(o)
                } else {
                    ComposeUtils.throwOnFailure(o)
                    started = true
                    // The call receives this instance as its continuation, so its completion
                    // resumes m through the started branch.
                    if (controller.Q0(this) === suspended) result = suspended
                }
            }
            else -> {
                if (started) {
                    ComposeUtils.throwOnFailure(o)
                } else {
                    ComposeUtils.throwOnFailure(o)
                    started = true
                    if (controller.R0(this) === suspended) result = suspended
                }
            }
        }
        return result
    }
}
