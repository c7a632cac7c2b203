// Stand-in for Compose foundation's TextFieldSelectionManager, renamed: a text field's value, its change callback,
// the clipboard its copy uses and the handles it shows.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextSelectionManager {
    public TextFieldValueChange value;
    public Function1 onValueChange;
    public PlatformClipboard clipboard;
    public HandleState handleState = HandleState.None;

    public TextSelectionManager(TextFieldValueChange value, Function1 onValueChange, PlatformClipboard clipboard) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.clipboard = clipboard;
    }

    /** The field's current value. */
    public TextFieldValueChange fieldValue() {
        return value;
    }

    public void setHandleState(HandleState state) {
        handleState = state;
    }

    /** createTextFieldValue: the text with the given selection and no composition. */
    public static TextFieldValueChange buildValue(String text, long selection) {
        return new TextFieldValueChange(new StyledText(text), selection, null);
    }
}
