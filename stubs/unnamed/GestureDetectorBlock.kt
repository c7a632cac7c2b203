// Stand-in for an R8-merged class of gesture-detector bodies, renamed; kind 6 is Compose foundation's detectTapAndPress: for each gesture, a down starts onPress in the press scope, an up releases it and calls onTap with the up's position, a cancellation cancels it.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GestureDetectorBlock(
    val pointerScope: PointerEventScope,
    val onPress: suspend (PressScope, Long) -> Unit,
    val onTap: OneArgFunction?,
    val pressScope: PressScope,
    val continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() != 6) throw UnsupportedOperationException("GestureDetectorBlock kind $kind")
        awaitEachGesture(pointerScope) { eventScope ->
            pressScope.reset()
            val down = eventScope.awaitFirstDown()
            down.consumed = true
            if (onPress !is GestureConfig) scope.launch { onPress(pressScope, down.endPos) }
            val up = waitForUpOrCancellation(eventScope)
            if (up == null) {
                pressScope.cancel()
            } else {
                up.consumed = true
                pressScope.release()
                onTap?.invoke(Offset2(up.endPos))
            }
        }
    }
}

/**
 * waitForUpOrCancellation: the change that lifts the last pointer, or null when a change is consumed by another detector
 * or leaves the node's bounds first.
 */
suspend fun waitForUpOrCancellation(scope: PointerEventScope): MergedSeekEntry? {
    while (true) {
        val event = scope.nextPointerEvent()
        if (event.changes.isNotEmpty() && event.changes.all { !it.sync }) return event.changes[0]
        val size = scope.size
        val width = (size shr 32).toInt()
        val height = size.toInt()
        if (event.changes.any {
                it.consumed || offsetX(it.endPos) < 0f || offsetY(it.endPos) < 0f ||
                    offsetX(it.endPos) > width || offsetY(it.endPos) > height
            }) return null
    }
}
