/*
 * A zero-argument callback that either stores a record's id in a state holder or clears that
 * state.
 */
package unnamed;

import kotlin.Unit;

public final class ValueAction implements ZeroArgFunction {
    public final byte mode;
    public final MembershipRecord value;
    public final MutableStateHolder state;

    public ValueAction(MembershipRecord value, MutableStateHolder state, byte mode) {
        this.mode = mode;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            // Mode 0 clears the state only if it still holds this record's id, so a different
            // record's selection is left alone. Any other mode stores the id.
            case 0:
                Long current = (Long) state.getValue();
                long targetId = value.id;
                if (current != null && current.longValue() == targetId) {
                    state.setValue(null);
                }
                break;
            default:
                state.setValue(Long.valueOf(value.id));
                break;
        }
        return unit;
    }
}
