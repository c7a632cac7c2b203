// Stand-in for Compose foundation's PressGestureScopeImpl, renamed: the scope an onPress handler runs in; tryAwaitRelease waits until the press is released (true) or cancelled (false), as the tap detector tells it (reset at each down, then release or cancel).
package unnamed

import kotlinx.coroutines.CompletableDeferred

class PressScope(val pointerScope: PointerEventScope) {
    private var outcome = CompletableDeferred<Boolean>()

    fun reset() {
        outcome = CompletableDeferred()
    }

    fun release() {
        outcome.complete(true)
    }

    fun cancel() {
        outcome.complete(false)
    }

    suspend fun tryAwaitRelease(): Boolean = outcome.await()
}
