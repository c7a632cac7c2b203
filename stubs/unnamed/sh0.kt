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

/**
 * withContext(context, block) as explicit-continuation code calls it: block is a compiled suspend lambda (a Function2 of
 * scope and completion); returns the suspension marker or the block's result.
 */
@Suppress("UNCHECKED_CAST")
fun sh0.X(context: CoroutineContext, block: Any, continuation: kotlin.coroutines.Continuation<*>): Any? {
    val body: suspend () -> Any? = { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }
    return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}

/** withContext(context, block) from Kotlin suspend code, for a block that is a compiled suspend lambda (SuspendBlock). */
@Suppress("UNCHECKED_CAST")
suspend fun sh0.X(context: CoroutineContext, block: SuspendBlock): Any? =
    kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

/** kotlinx's launch(scope, context, start, block) for a block that is a compiled suspend lambda (a Function2). */
@Suppress("UNCHECKED_CAST")
fun sh0.z(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, block: TwoArgFunction): Job =
    scope.launch(context, start, block as suspend CoroutineScope.() -> Unit)

/** withContext(context, block) from Kotlin suspend code, for a block written as a Kotlin suspend lambda. */
suspend fun <T> sh0.X(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    kotlinx.coroutines.withContext(context, block)
