package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.sqrt

/**
 * The player's pinch-zoom detector, a gesture block that awaitEachGesture (p90.n) runs for PointerGestureHandler's zoom
 * mode: while two or more pointers are down, each move's zoom factor (the pointers' mean distance from their centroid
 * now over before) goes to onZoom and the changes are consumed; when every pointer is up after a zoom, onZoomEnd.
 */
class ZoomSuspendLambda(
    @JvmField val onZoom: OneArgFunction,
    @JvmField val onZoomEnd: ZeroArgFunction,
    completion: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = { detect(scope as PointerEventScope) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun detect(scope: PointerEventScope) {
        scope.awaitFirstDown()
        var zoomed = false
        while (true) {
            val pressed = scope.nextPointerEvent().changes.filter { it.sync }
            if (pressed.isEmpty()) {
                if (zoomed) onZoomEnd.invoke()
                return
            }
            if (pressed.size < 2 || pressed.any { it.consumed || !it.previousSync }) continue
            val before = spread(pressed.map { it.previousDuration })
            val zoom = if (before == 0f) 1f else spread(pressed.map { it.endPos }) / before
            if (zoom != 1f) {
                zoomed = true
                onZoom.invoke(zoom)
                pressed.forEach { it.consumed = true }
            }
        }
    }

    /** The mean distance of the positions from their centroid. */
    private fun spread(positions: List<Long>): Float {
        val cx = positions.map { offsetX(it) }.average().toFloat()
        val cy = positions.map { offsetY(it) }.average().toFloat()
        return positions.map { val dx = offsetX(it) - cx; val dy = offsetY(it) - cy; sqrt(dx * dx + dy * dy) }.average().toFloat()
    }
}
