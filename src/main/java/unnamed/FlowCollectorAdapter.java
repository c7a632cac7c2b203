/*
 * Exposes a BufferBase as a Flow. collect hands the downstream collector and the continuation to
 * the buffer's a method. createExtractor passes this flow, with a new context, capacity and
 * overflow policy, to pa2.F. The job field is always null.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorAdapter implements dy3, Flow, ExtractorFactory {
    public FlowCollectorAdapter(final BufferBase bufferBase) {
        this.flowCollector = bufferBase;
        this.job = null;
    }

    @Override
    public final Flow createExtractor(final CoroutineContext context, final int capacity, final BufferOverflow bufferOptions) {
        return pa2.F(this, context, capacity, bufferOptions);
    }

    @Override
    public final Object collect(final FlowCollector flowValue, final Continuation continuation) {
        this.flowCollector.a(flowValue, continuation);
        // COROUTINE_SUSPENDED is returned no matter what a returned, so the caller always suspends
        // and continues only once the continuation is resumed.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public final BufferBase flowCollector;
    private final Job job;
}
