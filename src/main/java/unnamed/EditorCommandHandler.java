/*
 * A one-argument callback whose type byte picks one of four text-field actions on a TextEditor:
 * commit input text, report the current layout result, set the text, or replace the selection with
 * new text. Each action returns Boolean.TRUE or FALSE to say whether it acted. Text changes reach
 * the session either through TextEditor.applyText, which receives the locked and enabled flags, or
 * through the session's onUpdate callback after those flags are checked here.
 */
package unnamed;

import java.util.List;

public final class EditorCommandHandler implements OneArgFunction {
    public final byte type;
    public final TextEditor editor;

    /**
     * The Event argument is ignored. This constructor always sets type 3, which is handled by the
     * default branch that replaces the selection.
     */
    public EditorCommandHandler(TextEditor editor, Event arg) {
        this.type = ((byte) 3);
        this.editor = editor;
    }

    public EditorCommandHandler(TextEditor editor, byte type) {
        this.type = type;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = true;
        switch (this.type) {
            case 0:
                InputEvent it = (InputEvent) obj;
                // Marks the session as composing and focused before applying the committed text. A
                // null text throws NullPointerException.
                this.editor.session.composing.setValue(Boolean.TRUE);
                this.editor.session.focused.setValue(Boolean.TRUE);
                EditorSession editorSession = this.editor.session;
                String text = (String) ((TextCommit) it).getText();
                if (text != null) {
                    TextEditor.applyText(editorSession, text, this.editor.locked, this.editor.enabled);
                    return Boolean.TRUE;
                }
                throw new NullPointerException();
            case 1:
                List list = (List) obj;
                // Appends the layout result's value to the given list and returns true. With no
                // layout result, nothing is added and false is returned.
                if (this.editor.session.getLayoutResult() != null) {
                    TextLayoutProxy selection = this.editor.session.getLayoutResult();
                    if (selection != null) {
                        list.add(selection.value);
                        return Boolean.valueOf(z);
                    }
                    throw new NullPointerException();
                }
                z = false;
                return Boolean.valueOf(z);
            case 2:
                TextEditor.applyText(this.editor.session, ((StyledText) obj).text, this.editor.locked, this.editor.enabled);
                return Boolean.TRUE;
            default:
                StyledText it2 = (StyledText) obj;
                // A locked or disabled editor ignores the replacement and returns false.
                if (this.editor.locked || !this.editor.enabled) {
                    z = false;
                } else {
                    String newText;
                    CurrentCallbackGuard guard = this.editor.session.guard;
                    int cursorBefore;
                    // With a guard present, the edit goes through the session processor as one
                    // batch: clear the content, then insert the new text. The resulting change
                    // goes to the guard and then to onUpdate.
                    if (guard != null) {
                        List edits = ArgListsKt.listOf(new EditOperation[]{new ClearAction(), new InsertAction(it2, 1)});
                        EditorSession session = this.editor.session;
                        EditProcessor seekTable = session.processor;
                        StateUpdateAction onUpdate = session.onUpdate;
                        TextFieldValueChange batchApplied = seekTable.apply(edits);
                        guard.notifyIfCurrent(null, batchApplied);
                        onUpdate.invoke(batchApplied);
                    } else {
                        CharSequence existingText = this.editor.value.value.text;
                        long selection2 = this.editor.value.selection;
                        // Without a guard, the string is spliced by hand. selection holds the
                        // start in its high 32 bits and the end in its low 32 bits.
                        cursorBefore = (int) (selection2 >> 32);
                        int cursorAfter = (int) (selection2 & 4294967295L);
                        if (existingText == null) {
                            throw new NullPointerException();
                        }
                        if (it2 != null) {
                            StringBuilder stringBuilder = null;
                            // Keeps the text before the start, appends the new text, then keeps
                            // the text after the end. For example, "hello" with selection 1..3 and
                            // "XY" gives "hXYlo".
                            if (cursorAfter >= cursorBefore) {
                                stringBuilder = new StringBuilder();
                                stringBuilder.append(existingText, 0, cursorBefore);
                                stringBuilder.append(it2);
                                stringBuilder.append(existingText, cursorAfter, existingText.length());
                            } else {
                                KeyCreatorFactory.failWith(ColorFormatter.format("End index (", cursorAfter, ") is less than start index (", cursorBefore, ")."));
                            }
                            newText = stringBuilder.toString();
                            // The cursor collapses to the start plus the inserted length, 1 + 2 =
                            // 3 in the example above, and both ends are packed with ue1.pack.
                            cursorBefore = (int) (this.editor.value.selection >> 32);
                            cursorBefore += it2.text.length();
                            this.editor.session.onUpdate.invoke(new TextFieldValueChange(newText, ue1.pack(cursorBefore, cursorBefore), 4));
                        } else {
                            throw new NullPointerException();
                        }
                    }
                }
                return Boolean.valueOf(z);
        }
    }
}
