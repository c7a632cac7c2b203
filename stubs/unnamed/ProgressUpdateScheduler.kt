// Stand-in for Media3 ui-compose's progress update scheduler (the ticker behind ProgressStateWithTickInterval), renamed: runs the update now and again at each tick while the player plays, and on player events.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

class ProgressUpdateScheduler(
    private val player: MediaFrame,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    /** Milliseconds of real time until the next tick. */
    private val nextTickDelay: Function0<*>,
    /** Whether ticks are due (the position is advancing). */
    private val shouldTick: Function0<*>,
    /** The update to run at each tick and event. */
    private val onTick: Function0<*>,
) {
    /**
     * Observes the player until cancelled: the update runs at once, then after each player event, and while ticks are
     * due at each tick. The stand-in player reports no play/pause or seek events, so while no tick is due the update
     * also runs again after IDLE_RECHECK_MS.
     */
    suspend fun awaitTick() {
        val events = Channel<Unit>(Channel.CONFLATED)
        val listener = object : PlayerListener {
            override fun onPlaybackStateChanged(state: Int) {
                events.trySend(Unit)
            }

            override fun onTimelineChanged(timeline: ScrollResult?, reason: Int) {
                events.trySend(Unit)
            }

            override fun onPlayerError(error: PlaybackError?) {
                events.trySend(Unit)
            }
        }
        player.addListener(listener)
        try {
            while (true) {
                onTick.invoke()
                val wait = if (shouldTick.invoke() as Boolean) (nextTickDelay.invoke() as Number).toLong() else IDLE_RECHECK_MS
                withTimeoutOrNull(maxOf(1L, wait)) { events.receive() }
            }
        } finally {
            player.removeListener(listener)
        }
    }

    private companion object {
        /** How soon an idle holder looks again for a change the player does not report (a seek or play while paused). */
        const val IDLE_RECHECK_MS = 200L
    }
}
