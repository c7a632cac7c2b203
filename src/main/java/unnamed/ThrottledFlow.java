package unnamed;

/**
 * Collects the upstream flow through a {@link ChainedCollector} that starts from an unset previous
 * value.
 */
public final class ThrottledFlow implements FlowSource
{
	public final FlowSource upstream;

	public ThrottledFlow(FlowSource upstream)
	{
		this.upstream = upstream;
	}

	@Override
	public final Object collect(o41 collector, SuspendContinuation continuation)
	{
		// A fresh holder per collect, set to NO_VALUE, so each collection starts without a
		// previous value.
		final AnimationTarget previous = new AnimationTarget((byte) 0);
		previous.value = ArgListsKt.NO_VALUE;
		final Object collect = upstream.collect(new ChainedCollector(this, previous, collector), continuation);
		// The suspension marker is passed through; any completed result becomes the void result.
		if (collect == CoroutineSignal.COROUTINE_SUSPENDED)
		{
			return collect;
		}
		return UnitResult.INSTANCE;
	}
}
