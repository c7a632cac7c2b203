// Stand-in for the app's R8-merged rememberSaveable initialisers under this name, chosen by kind: 1 and 2 (the refund form's order id and amount) start as an empty text.
package unnamed;

public final class StateInitializer implements ZeroArgFunction {
    public final byte kind;

    public StateInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1 && kind != 2) {
            throw new UnsupportedOperationException("StateInitializer kind " + kind);
        }
        return StateFactory.mutableStateOf("");
    }
}
