package unnamed;

import kotlin.Unit;

/** A click on one of renderOptionList's options (kind 3): while the list is enabled, another option than the selected one is handed to the list's callback. */
public final class OptionSelectBlock implements ZeroArgFunction {
    public final String option;
    public final StateValue selected;
    public final StateValue enabled;
    public final StateValue callback;
    public final byte kind;

    public OptionSelectBlock(String option, StateValue selected, StateValue enabled, StateValue callback, byte kind) {
        this.option = option;
        this.selected = selected;
        this.enabled = enabled;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if ((Boolean) enabled.getValue() && !option.equals(selected.getValue())) {
            ((OneArgFunction) callback.getValue()).invoke(option);
        }
        return Unit.INSTANCE;
    }
}
