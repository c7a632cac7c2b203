package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The owner of a session's wake-ups, as RefInvoker kinds 17 and 18 call them: requestRefresh asks for a refresh now
 * (buffer: no replay, one slot keeping the newest, so asking never suspends) and wakeForNetworkRecovery wakes what
 * waits for the network to come back (channel: conflated, so repeated wake-ups collapse into one).
 */
class SessionOwner {
    @JvmField val buffer = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)
    @JvmField val channel = WakeUps()

    /** A conflated channel of wake-ups (wakeUps is what waits receives from); trySend says whether it was taken. */
    class WakeUps {
        @JvmField val wakeUps = Channel<Unit>(Channel.CONFLATED)

        fun trySend(element: Unit): Boolean = wakeUps.trySend(element).isSuccess
    }
}
