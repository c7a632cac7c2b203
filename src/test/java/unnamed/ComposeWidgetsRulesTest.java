package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Rules of the first commit's Compose foundation copies (text field, lazy list, layout policies, selection). */
public class ComposeWidgetsRulesTest {
    private static long range(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    private static TextEditor textField(String text, long selection, List<TextFieldValueChange> changes) {
        TextFieldValueChange value = new TextFieldValueChange(new StyledText(text), selection, null);
        TextEditor editor = new TextEditor();
        editor.value = value;
        editor.enabled = true;
        editor.session = new EditorSession(new ScopeUpdate(new Composer()), value, v -> {
            changes.add((TextFieldValueChange) v);
            return null;
        });
        editor.session.elementText = value.value;
        return editor;
    }

    @Test
    public void insertAtCursorReplacesTheSelectionUnlessReadOnly() {
        List<TextFieldValueChange> changes = new ArrayList<>();
        TextEditor editor = textField("abcdef", range(2, 4), changes);
        editor.session.selectionMode.setValue(HandleState.Selection);
        assertEquals(Boolean.TRUE, new EditorCommandHandler(editor, (byte) 3).invoke(new StyledText("XY")));
        assertEquals("abXYef", changes.get(0).getText());
        assertEquals(range(4, 4), changes.get(0).selection);
        assertSame(HandleState.None, editor.session.selectionMode.getValue());

        editor.locked = true;
        assertEquals(Boolean.FALSE, new EditorCommandHandler(editor, (byte) 3).invoke(new StyledText("Z")));
        assertEquals(1, changes.size());
    }

    @Test
    public void insertWithAnInputSessionCommitsThroughTheEditProcessor() {
        List<TextFieldValueChange> changes = new ArrayList<>();
        List<TextFieldValueChange> sent = new ArrayList<>();
        TextEditor editor = textField("hello", range(5, 5), changes);
        jd4 inputService = new jd4();
        CurrentCallbackGuard session = new CurrentCallbackGuard(inputService, (old, now) -> sent.add(now));
        inputService.reference.set(session);
        editor.session.guard = session;
        new EditorCommandHandler(editor, (byte) 3).invoke(new StyledText(" world"));
        assertEquals("hello world", changes.get(0).getText());
        assertEquals(range(11, 11), changes.get(0).selection);
        assertEquals(changes, sent);
    }

    @Test
    public void autofillReplacesAllTextAndTheFirstChangeKeepsTheHighlight() {
        List<TextFieldValueChange> changes = new ArrayList<>();
        TextEditor editor = textField("old", range(1, 1), changes);
        TextCommit filled = () -> "filled";
        new EditorCommandHandler(editor, (byte) 0).invoke(filled);
        assertEquals("filled", changes.get(0).getText());
        assertEquals(range(6, 6), changes.get(0).selection);
        assertEquals(Boolean.FALSE, editor.session.composing.getValue());
        assertEquals(Boolean.TRUE, editor.session.focused.getValue());
        new EditorCommandHandler(editor, (byte) 2).invoke(new StyledText("typed"));
        assertEquals("typed", changes.get(1).getText());
        assertEquals(Boolean.FALSE, editor.session.focused.getValue());
    }
}
