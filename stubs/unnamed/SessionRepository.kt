// Stand-in for kotlinx.coroutines' ChannelFlowBuilder base, renamed: a kotlinx ChannelFlow whose producer runs produceCollect.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
abstract class SessionRepository(context: CoroutineContext, capacity: Int, params: BufferOverflow) :
    ChannelFlow<Any?>(context, capacity, params) {

    /** Produces the flow's values into the channel of scope. */
    abstract suspend fun produceCollect(scope: ProducerScope<Any?>)

    override suspend fun collectTo(scope: ProducerScope<Any?>) = produceCollect(scope)
}
