// Stand-in for an R8-merged class of suspend lambdas over a channel, renamed: kind 6 is Compose UI's GlobalSnapshotManager loop, which takes each
// write signal and sends the apply notifications (the stand-in snapshot tells its apply observers at once, so none is left to send), until cancelled.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ChannelCollector(
    @JvmField val channel: EventChannel,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            for (signal in channel.channel) {
                ComposeRegistry.advance()
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
