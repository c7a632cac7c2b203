// Stand-in for Compose foundation's AbstractDraggableNode: the channel of drag events of the running drag (null when
// none runs).
package unnamed

import kotlinx.coroutines.channels.Channel

open class AbstractDraggableNode {
    @JvmField var channel: Channel<Any?>? = null
}
