// Stand-in for Compose foundation's KeyboardActionRunner, renamed: runs the text field's keyboard action for an IME
// action; apply is runAction, true when the field had an action for it (the default actions, moving focus or
// hiding the keyboard, have no stand-in here, so an action the field does not set gives false).
package unnamed;

public final class KeyboardActionRunner {
    public KeyboardActionSet keyboardActions;

    public KeyboardActionRunner(KeyboardActionSet keyboardActions) {
        this.keyboardActions = keyboardActions;
    }

    public Object apply(int imeAction) {
        OneArgFunction action;
        switch (imeAction) {
            case 7:
                action = keyboardActions.onDone;
                break;
            case 2:
                action = keyboardActions.onGo;
                break;
            case 6:
                action = keyboardActions.onNext;
                break;
            case 5:
                action = keyboardActions.onPrevious;
                break;
            case 3:
                action = keyboardActions.onSearch;
                break;
            case 4:
                action = keyboardActions.onSend;
                break;
            default:
                action = null;
                break;
        }
        if (action == null) {
            return Boolean.FALSE;
        }
        action.invoke(this);
        return Boolean.TRUE;
    }
}
