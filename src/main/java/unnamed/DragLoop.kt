package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The volume/brightness drag controller's jobs as suspend blocks for launch (R8 bundle by kind): kind 1, launched when
 * a drag ends (RefInvoker kind 11), keeps the indicator up for DragController.INDICATOR_HOLD_MS and then ends the
 * gesture, so the indicator hides.
 */
class DragLoop(
    @JvmField val controller: DragController,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        check(kind.toInt() == 1) { "DragLoop kind $kind is not written" }
        val block: suspend () -> Unit = {
            delay(DragController.INDICATOR_HOLD_MS)
            controller.activeGesture.value = GestureType.NONE
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
