// Stand-in for the app's R8-merged focus effects under this name (suspend lambdas that a LaunchedEffect runs), chosen by kind: 1 moves focus to the requester.
package unnamed;

import kotlin.Unit;

public final class FocusRequestEffect implements TwoArgFunction {
    public final FocusRequestHandle requester;
    public final byte kind;

    public FocusRequestEffect(FocusRequestHandle requester, Object continuation, byte kind) {
        this.requester = requester;
        this.kind = kind;
    }

    /** Runs in the effect's coroutine (scope, continuation): the requester takes focus. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind != 1) {
            throw new UnsupportedOperationException("FocusRequestEffect kind " + kind);
        }
        requester.trigger();
        return Unit.INSTANCE;
    }
}
