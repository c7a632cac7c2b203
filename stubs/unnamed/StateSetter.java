// Stand-in for the app's R8-merged text-field change lambdas under this name, chosen by kind: 3 (order id) and 4 (amount) store the new text in their state.
package unnamed;

import kotlin.Unit;

public final class StateSetter implements OneArgFunction {
    public final MutableStateHolder state;
    public final byte kind;

    public StateSetter(MutableStateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        if (kind != 3 && kind != 4) {
            throw new UnsupportedOperationException("StateSetter kind " + kind);
        }
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
