/*
 * A Continuation that also offers a completion callback, tagged action creation and a retry check
 * for errors.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationHandler extends Continuation {
    void onComplete(Object result);

    ca createAction(Object tag, ComposableFunction action);

    boolean isRetryable(Throwable error);
}
