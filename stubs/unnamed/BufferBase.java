// Stand-in for kotlinx.coroutines' SharedFlowImpl under a renamed name: it is kotlinx's MutableSharedFlow implementation itself.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlowImpl;

public class BufferBase extends SharedFlowImpl {
    /** bufferCapacity counts the replay slots plus the extra buffer, as kotlinx's MutableSharedFlow passes it. */
    public BufferBase(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        super(replay, bufferCapacity, onBufferOverflow);
    }

    /** Collects the shared flow (a is the name the code gives collect); it never completes normally. */
    public final Object a(FlowCollector collector, Continuation continuation) {
        return collect(collector, continuation);
    }
}
