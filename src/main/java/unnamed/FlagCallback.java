package unnamed;

import kotlin.Unit;

/**
 * The cast-status row's button clicks over a state of its caller, by kind: 16 (the authorized-devices button) and 17 (the
 * second button) set their state to true, for the caller to show what it opens. Written from CastStatusContent's calls.
 */
public final class FlagCallback implements ZeroArgFunction {
    public final MutableStateHolder state;
    public final byte kind;

    public FlagCallback(MutableStateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 16 && kind != 17) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        state.setValue(true);
        return Unit.INSTANCE;
    }
}
