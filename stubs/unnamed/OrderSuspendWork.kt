// Stand-in for Compose foundation's two text-drag detectors (renamed; kind chooses): 1 reports each gesture's down and up, 2 its drag (start, moves, stop or cancel) to the drag observer (PlaybackCallbacks). No pointer events reach a PointerEventScope stand-in yet, so each waits for its first gesture until cancelled and reports nothing.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation

class OrderSuspendWork(
    private val scope: r33,
    private val observer: PlaybackCallbacks,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        check(kind.toInt() == 1 || kind.toInt() == 2) { "OrderSuspendWork kind $kind" }
        awaitCancellation()
    }
}
