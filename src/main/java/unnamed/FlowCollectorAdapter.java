package unnamed;

public final class FlowCollectorAdapter implements dy3, m41, ua1 {
    public FlowCollectorAdapter(final BufferBase bufferBase) {
        this.flowCollector = bufferBase;
        this.job = null;
    }

    @Override
    public final m41 b(final ge0 context, final int capacity, final BufferOptions bufferOptions) {
        return pa2.F(this, context, capacity, bufferOptions);
    }

    /**
     * Forwards each value to flowCollector and always reports suspension, whatever that call
     * returns.
     */
    @Override
    public final Object a(final FlowValue flowValue, final Continuation continuation) {
        this.flowCollector.a(flowValue, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public final BufferBase flowCollector;
    private final Job job;
}
