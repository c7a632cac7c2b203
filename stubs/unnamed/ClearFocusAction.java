// Stand-in for an R8-merged bundle of the app's suspend lambdas over a focus requester, renamed: kind 20 takes the focus away from the requester's field (the name field once it is submitted).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ClearFocusAction implements Function2<Object, Continuation<? super Unit>, Object> {
    public final FocusRequestHandle requester;
    public final byte kind;

    public ClearFocusAction(FocusRequestHandle requester, Continuation<?> completion, byte kind) {
        this.requester = requester;
        this.kind = kind;
    }

    /** Runs in the launching coroutine without suspending (the scope argument is not used). */
    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        if (kind != 20) {
            throw new IllegalStateException("no focus action of kind " + kind);
        }
        requester.freeFocus();
        return Unit.INSTANCE;
    }
}
