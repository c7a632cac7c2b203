// Stand-in for the app's "move focus there" lambda (R8-merged, renamed): requests focus for the given requester.
package unnamed;

import kotlin.Unit;

public final class FocusTrigger implements ZeroArgFunction {
    public final FocusRequestHandle requester;

    public FocusTrigger(FocusRequestHandle requester) {
        this.requester = requester;
    }

    @Override
    public Object invoke() {
        requester.trigger();
        return Unit.INSTANCE;
    }
}
