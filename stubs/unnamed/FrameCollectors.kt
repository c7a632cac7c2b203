// Stand-in for Media3 ui-compose's Player.listen as compiled code calls it, renamed: after each of the wanted events the
// handler runs with the player and the events, until cancelled (it never returns). The stand-in player reports event 4
// (playback state changed) to its listeners; the other events are not reported by it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

object FrameCollectors {
    @JvmStatic
    fun collectFrames(player: MediaFrame, consumer: FrameConsumer, handler: TwoArgFunction, continuation: Continuation<Any?>): Any? =
        suspend { listen(player, consumer, handler) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun listen(player: MediaFrame, consumer: FrameConsumer, handler: TwoArgFunction): Nothing {
        val changes = Channel<Unit>(Channel.CONFLATED)
        val listener = object : PlayerListener {
            override fun onPlaybackStateChanged(state: Int) {
                if (4 in consumer.events) changes.trySend(Unit)
            }
        }
        player.addListener(listener)
        try {
            while (true) {
                changes.receive()
                handler.invoke(player, consumer)
            }
        } finally {
            player.removeListener(listener)
        }
    }
}
