// Stand-in for Compose foundation's awaitTouchSlopOrCancellation (DragGestureDetector), renamed: waits until the pointer moves past the touch slop (TouchSlopDetector = OffsetExtractorInput), gives the change and the over-slop offset to the callback and returns the change if the callback consumed it; null when the pointer lifts or another handler consumes it.
package unnamed

object SuspendHelper {
    @JvmStatic
    suspend fun collect(scope: PointerEventScope, pointerId: Long, onTouchSlopReached: TwoArgFunction): MergedSeekEntry? {
        if (scope.currentEvent?.changes?.firstOrNull { it.key == pointerId }?.sync != true) return null
        var pointer = pointerId
        val detector = OffsetExtractorInput(null as Orientation?, 0)
        while (true) {
            val event = scope.nextPointerEvent()
            val drag = event.changes.firstOrNull { it.key == pointer } ?: return null
            if (drag.consumed) return null
            if (drag.previousSync && !drag.sync) {
                // another pointer still down takes over the drag
                pointer = (event.changes.firstOrNull { it.sync } ?: return null).key
            } else {
                val overSlop = OffsetExtractorInput.advance(detector, Offset2.minus(drag.endPos, drag.previousDuration), TOUCH_SLOP)
                if ((overSlop and 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L) {
                    onTouchSlopReached.invoke(drag, Offset2(overSlop))
                    if (drag.consumed) return drag
                    OffsetExtractorInput.reset(detector)
                } else if (drag.consumed) {
                    return null
                }
            }
        }
    }
}
