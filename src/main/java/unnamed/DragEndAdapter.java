package unnamed;

import kotlin.Unit;

/**
 * The membership screen's focus-change handlers (given to onFocusChanged with whether the layout holds focus): kind 16 is a
 * plan card's (it keeps isFocused and, when focus leaves, runs the card's onSelect, which drops a pending press of the card);
 * kind 17 is an option's (a focused option becomes the pressed one).
 */
public final class DragEndAdapter implements OneArgFunction {
    public final Object target;
    public final MutableStateHolder state;
    public final byte kind;

    public DragEndAdapter(Object target, MutableStateHolder state, byte kind) {
        this.target = target;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focused) {
        boolean hasFocus = (Boolean) focused;
        if (kind == 16) {
            state.setValue(hasFocus);
            if (!hasFocus) {
                ((ZeroArgFunction) target).invoke();
            }
        } else if (hasFocus) {
            state.setValue(target);
        }
        return Unit.INSTANCE;
    }
}
