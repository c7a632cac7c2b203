// Stand-in for Compose foundation's detectHorizontalDragGestures (kind 0) and detectVerticalDragGestures (kind 1) gesture blocks (R8-merged suspend lambda, renamed), as awaitEachGesture (p90.n) runs them: after the first down and the touch slop along the axis, onDragStart(the Offset there) and onDrag(change, the amount past the slop), then onDrag(change, the move along the axis) per move, onDragEnd when the pointer lifts; changes it uses are consumed, and a change another detector consumed ends it without a callback (onDragCancel, not given).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.sign

class DragSuspendLambda(
    @JvmField val onDragStart: OneArgFunction,
    @JvmField val onDrag: TwoArgFunction,
    @JvmField val onDragEnd: ZeroArgFunction,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = { detect(scope as PointerEventScope) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun along(offset: Long): Float = if (kind.toInt() == 0) offsetX(offset) else offsetY(offset)

    private suspend fun detect(scope: PointerEventScope) {
        val down = scope.awaitFirstDown()
        var drag: MergedSeekEntry? = null
        var overSlop = 0f
        while (drag == null) {
            val change = scope.nextPointerEvent().changes.firstOrNull { it.key == down.key } ?: return
            if (change.consumed || !change.sync) return
            val travelled = along(change.endPos) - along(down.endPos)
            if (abs(travelled) > TOUCH_SLOP) {
                overSlop = travelled - sign(travelled) * TOUCH_SLOP
                change.consumed = true
                drag = change
            }
        }
        onDragStart.invoke(Offset2(drag.endPos))
        onDrag.invoke(drag, overSlop)
        while (true) {
            val change = scope.nextPointerEvent().changes.firstOrNull { it.key == down.key }
            if (change == null || !change.sync) {
                onDragEnd.invoke()
                return
            }
            if (change.consumed) return
            val amount = along(change.endPos) - along(change.previousDuration)
            if (amount != 0f) {
                onDrag.invoke(change, amount)
                change.consumed = true
            }
        }
    }
}
