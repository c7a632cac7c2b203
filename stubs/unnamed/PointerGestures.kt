// Stand-in for Compose foundation's gesture helpers (awaitEachGesture, awaitFirstDown, awaitPointerEvent) on the plain PointerEventScope, with PointerInputChange's reads (MergedSeekEntry: endPos is the position, previousDuration the previous position, sync and previousSync pressed now and before) and the touch slop.
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/** The distance (px) a pointer travels before a drag starts (Compose takes 8 dp from the view configuration). */
const val TOUCH_SLOP = 8f

/** The next pointer event. */
suspend fun PointerEventScope.nextPointerEvent(): PointerEvent = awaitPointerEvent()

/** awaitFirstDown(requireUnconsumed = false): waits for an event whose changes all went down; its first change. */
suspend fun PointerEventScope.awaitFirstDown(): MergedSeekEntry {
    while (true) {
        val event = nextPointerEvent()
        if (event.changes.isNotEmpty() && event.changes.all { it.sync && !it.previousSync }) return event.changes[0]
    }
}

/** awaitEachGesture(block): runs block for each gesture and, after it, waits until every pointer is up. */
suspend fun awaitEachGesture(scope: PointerEventScope, block: suspend (PointerEventScope) -> Unit) {
    while (currentCoroutineContext().isActive) {
        block(scope)
        while (scope.currentEvent?.changes?.any { it.sync } == true) scope.nextPointerEvent()
    }
}

/** An offset's x (packed Offset: x in the high 32 bits). */
fun offsetX(offset: Long): Float = java.lang.Float.intBitsToFloat((offset shr 32).toInt())

/** An offset's y (the low 32 bits). */
fun offsetY(offset: Long): Float = java.lang.Float.intBitsToFloat(offset.toInt())
