package unnamed;

/** Makes the position text's state (kind 15): false shows the position, true the time remaining. */
public final class RemainingTimeStateFactory implements ZeroArgFunction {
    public final byte kind;

    public RemainingTimeStateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(Boolean.FALSE);
    }
}
