// Stand-in for an R8-merged class of lambdas over two captured values chosen by kind, renamed: kind 16 is a hit-path
// tracker's detached listener (the node leaves every hit path); kind 25 is Regex.findAll's first step: the first
// match of the pattern in the input, or null.
package unnamed;

public final class ResumeAction implements ZeroArgFunction {
    private final Object first;
    private final Object second;
    private final byte kind;

    public ResumeAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                ((SubscriptionManager2) first).unsubscribe((AbstractAction) second);
                return kotlin.Unit.INSTANCE;
            case 22:
                // The cast-status row's outlined button (shown while the receiver is not running): the start is marked
                // as asked for in the caller's state and the receiver is started through the view model.
                ((MutableStateHolder) second).setValue(true);
                ((io.github.torlabex.airplay.viewmodel.MainViewModel) first).startServer();
                return kotlin.Unit.INSTANCE;
            case 25:
                return AnimationTarget.match((AnimationTarget) first, (CharSequence) second);
            default:
                throw new IllegalStateException("No lambda of kind " + kind);
        }
    }
}
