package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** IndexController.goTo for a caller that passes its continuation (WatchStateCoroutine kind 0). */
object IndexOps {
    @JvmStatic
    fun goTo(controller: IndexController, index: Int, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { controller.goTo(index) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
