/*
 * Passes handwriting gestures and their previews on to the inherited delegate connection, and does
 * nothing when that delegate is null.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

/** Forwards handwriting gestures to the delegate connection when one is set. */
public final class HandwritingInputConnection extends DelegatingInputConnection
{

	@Override
	public void performHandwritingGesture(
			HandwritingGesture gesture, Executor executor, IntConsumer intConsumer)
	{
		// The delegate is read into a local once, so the null check and the call use the same
		// connection.
		final InputConnection target = delegate;
		if (target != null) target.performHandwritingGesture(gesture, executor, intConsumer);
	}

	@Override
	public boolean previewHandwritingGesture(
			PreviewableHandwritingGesture gesture, CancellationSignal signal)
	{
		final InputConnection target = delegate;
		if (target != null) return target.previewHandwritingGesture(gesture, signal);

		// With no delegate, the preview is reported as not handled.
		return false;
	}

	public HandwritingInputConnection(InputConnection connection, OneArgFunction compositionTracker)
	{
		// The composition tracker goes to the superclass unchanged.
		super(connection, compositionTracker);
	}
}
