package unnamed;

/**
 * Continuation that stores its result, sets the high bit of its state and re-enters its owner.
 */
public final class RestartingContinuation extends BaseContinuation
{
	public final SuspendingWorker owner;

	public Object result;
	public int stateBits;

	public RestartingContinuation(SuspendingWorker owner, BaseContinuation completion)
	{
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// Sets the sign bit and keeps the lower bits before the owner is re-entered with this
		// continuation.
		stateBits |= Integer.MIN_VALUE;
		return owner.execute(this);
	}
}
