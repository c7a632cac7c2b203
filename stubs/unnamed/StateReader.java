// Stand-in for an R8-merged bundle of Compose snapshot reads under this name (kind 1, the only one called: the value
// of a state, as the block snapshotFlow runs).
package unnamed;

public final class StateReader implements ZeroArgFunction {
    private final StateValue state;
    private final int kind;

    public StateReader(StateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
