// Stand-in for Compose foundation's DraggableNode: whether the direction is reversed, and onDragStopped (compiled form:
// scope, velocity on the axis, continuation), by default doing nothing.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

open class DraggableNode : AbstractDraggableNode() {
    @JvmField var reverseDirection: Boolean = false
    @JvmField var onDragStopped: Function3<CoroutineScope, Float, Continuation<Any?>, Any?> = { _, _, _ -> Unit }
}
