/*
 * Wraps a suspend block that runs inside a ProducerScope and so feeds a channel-backed flow.
 * produceCollect runs the block and then checks that the channel is closed for sending. If it is
 * still open, it fails with IllegalStateException. create builds a copy with the same block but
 * new context, capacity and overflow settings.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

class CallbackFlowBuilder(
    private val block: suspend ProducerScope<Any?>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    params: BufferOverflow
) : SessionRepository(context, capacity, params) {
    override suspend fun produceCollect(scope: ProducerScope<Any?>) {
        // The block runs to the end first, and only then is the channel state checked, so a block
        // that returns without awaiting closure is caught here.
        scope.block()
        // The block has to keep the channel open until it is closed from outside
        if (!scope.isClosedForSend) {
            throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
        }
    }

    /**
     * Only the block is carried over, and the buffering and context come from the arguments.
     */
    override fun create(context: CoroutineContext, capacity: Int, params: BufferOverflow): SessionRepository =
        CallbackFlowBuilder(block, context, capacity, params)

    override fun toString(): String = "block[$block] -> ${super.toString()}"
}
