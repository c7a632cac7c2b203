package unnamed;

/**
 * Default values of the app's composition locals, by kind. Kind 19 is LocalTabSwitchTimestamp's: a time-of-last-touch
 * holder starting at 0 (MainScaffold provides the real one).
 */
public final class DefaultValueLambda implements ZeroArgFunction {
    public final byte kind;

    public DefaultValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 19) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        return new LongState(0L);
    }
}
