// Stand-in for kotlin's ContinuationImpl (the base of a compiled suspend function's state machine), renamed:
// it IS a ContinuationImpl, so these frames resume and intercept like kotlin's own.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
