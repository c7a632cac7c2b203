// Stand-in for Compose foundation's DefaultDraggableState as BackgroundActionRunner kind 6 drives it, renamed: whether a drag is in progress, the mutex drags run under, and the scope a drag block receives.
package unnamed

class DragState(
    @JvmField val inProgress: MutableStateHolder,
    @JvmField val mutex: kotlinx.coroutines.sync.Mutex,
    @JvmField val scope: Any?,
)
