/*
 * Guards a delegate continuation with one atomic result slot. The slot starts at
 * COROUTINE_SUSPENDED, and resumeWith retries compare-and-set in a loop. An UNDECIDED slot simply
 * stores the result. A suspended slot switches to RESUMED and forwards the result to the delegate.
 * Any other value fails as already resumed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Wraps a continuation so that its result is either stored before suspension or passed to the
 * delegate once; a second resumption is an error.
 */
public final class SingleResumeContinuation implements Continuation, CoroutineStackFrame
{
	/**
	 * Targets the private volatile field named result, so renaming that field makes this updater
	 * fail when the class loads.
	 */
	public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater
			.newUpdater(SingleResumeContinuation.class, Object.class, "result");

	public final Continuation delegate;
	private volatile Object result;

	/** Creates a wrapper around the given [delegate] continuation. */
	public SingleResumeContinuation(Continuation delegate)
	{
		final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		this.delegate = delegate;
		// Because the slot starts as COROUTINE_SUSPENDED, the first resumeWith forwards straight
		// to the delegate.
		this.result = suspended;
	}

	@Override
	public final CoroutineStackFrame getCallerFrame()
	{
		final Continuation continuation = delegate;
		return continuation instanceof CoroutineStackFrame ? (CoroutineStackFrame) continuation : null;
	}

	@Override
	public final StackTraceElement getStackTraceElement()
	{
		// Reports no stack frame of its own; callers walk on through getCallerFrame.
		return null;
	}

	@Override
	public final CoroutineContext getContext()
	{
		return delegate.getContext();
	}

	@Override
	public final void resumeWith(Object result)
	{
		while (true)
		{
			final Object currentResult = this.result;
			final CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
			if (currentResult == undecided)
			{
				// A failed compare-and-set means another thread changed the slot, so the loop
				// reads it again.
				if (RESULT_UPDATER.compareAndSet(this, undecided, result))
				{
					return;
				}
			}
			else
			{
				final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				if (currentResult != suspended)
				{
					// Reached on any later resumption, once the slot holds RESUMED or a stored
					// result.
					Check.fail("Already resumed");
					return;
				}
				final CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
				if (RESULT_UPDATER.compareAndSet(this, suspended, resumed))
				{
					delegate.resumeWith(result);
					return;
				}
			}
		}
	}

	@Override
	public final String toString()
	{
		return "SafeContinuation for " + delegate;
	}
}
