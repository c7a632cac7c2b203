// Stand-in for a merged zero-argument lambda over a state, chosen by kind, renamed; kind 17 (the settings page's scroll kind) gives the state's latest value (the remembered delta consumer).
package unnamed;

public final class BoundProducer implements ZeroArgFunction {
    public final StateValue state;
    public final byte kind;

    public BoundProducer(StateValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 17) {
            return state.getValue();
        }
        throw new IllegalStateException("No body for kind " + kind);
    }
}
