// Stand-in for Media3 ui-compose's PlayerStateObserver (player.observeState(events) { ... }), renamed: renderLayout() runs
// the block with the player at once and again after each of the given player events, until cancelled. The stand-in
// player reports event 4 (playback state changed) to its listeners; the other events are not reported by it.
package unnamed

import kotlinx.coroutines.channels.Channel

class SwitchLayoutHelper(
    private val player: MediaFrame,
    firstEvent: Int,
    otherEvents: IntArray,
    private val block: OneArgFunction,
) {
    private val events: Set<Int> = otherEvents.toSet() + firstEvent

    suspend fun renderLayout() {
        val changes = Channel<Unit>(Channel.CONFLATED)
        val listener = object : PlayerListener {
            override fun onPlaybackStateChanged(state: Int) {
                if (4 in events) changes.trySend(Unit)
            }
        }
        player.addListener(listener)
        try {
            while (true) {
                block.invoke(player)
                changes.receive()
            }
        } finally {
            player.removeListener(listener)
        }
    }
}
