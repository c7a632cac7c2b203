// Stand-in for a class of R8-merged static helpers under this name; each member says what it does.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;

public class pa2 {
    /**
     * Fuses a shared flow with a buffer or flowOn request (kotlinx's fuseSharedFlow): a rendezvous
     * or optional channel that suspends adds nothing, anything else runs through kotlinx's channel
     * operator.
     */
    public static Flow F(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        if ((capacity == Channel.RENDEZVOUS || capacity == Channel.OPTIONAL_CHANNEL) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return flow;
        }
        return new ChannelFlowOperatorImpl(flow, context, capacity, onBufferOverflow);
    }
}
