// Stand-in for R8's class of kotlinx.coroutines builder helpers under this name; each member says what it does.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object sh0 {
    /**
     * kotlinx's launch with defaults: mask bit 1 means no context was given, bit 2 that start was
     * left at DEFAULT; the one non-default start the code passes is UNDISPATCHED.
     */
    @JvmStatic
    fun A(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED,
            block,
        )

    /**
     * kotlinx's Channel(capacity, onBufferOverflow, onUndeliveredElement) with defaults: mask bit 2 means the default
     * overflow (SUSPEND), bit 4 no undelivered-element handler.
     */
    @JvmStatic
    fun b(capacity: Int, mask: Int, onUndeliveredElement: ((Any?) -> Unit)?): kotlinx.coroutines.channels.Channel<Any?> =
        kotlinx.coroutines.channels.Channel(
            capacity,
            kotlinx.coroutines.channels.BufferOverflow.SUSPEND,
            if (mask and 4 != 0) null else onUndeliveredElement,
        )

    /** Channel.trySend from Java: sends the element if the channel can take it now; whether it did. */
    @JvmStatic
    fun trySend(channel: kotlinx.coroutines.channels.SendChannel<Any?>, element: Any?): Boolean =
        channel.trySend(element).isSuccess

    /**
     * Channel.receive for a caller that passes its continuation as compiled code does: the element, or
     * COROUTINE_SUSPENDED when it must wait (the continuation is then resumed with the element).
     */
    @JvmStatic
    fun receive(channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>, completion: kotlin.coroutines.Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { channel.receive() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
