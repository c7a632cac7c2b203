// Stand-in for Compose foundation's CoreTextFieldSemanticsModifierNode, renamed: what the text field's semantics
// actions read (the value shown, the field's state, readOnly as locked, enabled); applyText is the file's
// handleTextUpdateFromSemantics.
package unnamed;

import java.util.Arrays;

public final class TextEditor {
    public TextFieldValueChange value;
    public EditorSession session;
    /** readOnly. */
    public boolean locked;
    public boolean enabled;

    /**
     * Replaces the whole text from an accessibility or autofill action: nothing when read-only or disabled; with an
     * input session, as delete-all then commit through the edit processor; else as a new value with the cursor at
     * the end.
     */
    public static void applyText(EditorSession session, String text, boolean readOnly, boolean enabled) {
        if (readOnly || !enabled) {
            return;
        }
        CurrentCallbackGuard inputSession = session.guard;
        if (inputSession != null) {
            TextFieldValueChange applied = session.processor.apply(
                    Arrays.asList(new DeleteAllAction(), new InsertAction(new StyledText(text), 1)));
            inputSession.notifyIfCurrent(null, applied);
            session.onUpdate.invoke(applied);
        } else {
            long end = ((long) text.length() << 32) | (text.length() & 0xFFFFFFFFL);
            session.onUpdate.invoke(new TextFieldValueChange(new StyledText(text), end, null));
        }
    }
}
