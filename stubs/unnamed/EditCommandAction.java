// Stand-in for Compose foundation's TextFieldKeyInput command block (R8 lambda, kind 16 of its bundle), renamed: runs
// one KeyBinding on the prepared selection; commands a field does not take (a line break or tab that the key handler
// leaves to the platform) clear the accept flag so the event counts as unhandled.
package unnamed;

public final class EditCommandAction {
    public final KeyBinding binding;
    public final TextFieldKeyHandler handler;
    public final AcceptFlag accepted;
    public final byte kind;

    public EditCommandAction(KeyBinding binding, TextFieldKeyHandler handler, AcceptFlag accepted, byte kind) {
        this.binding = binding;
        this.handler = handler;
        this.accepted = accepted;
        this.kind = kind;
    }

    public void invoke(TextFieldEditor editor) {
        int start = editor.start();
        int end = editor.end();
        boolean collapsed = start == end;
        switch (binding) {
            case LEFT_CHAR:
                editor.moveTo(collapsed ? end - 1 : Math.min(start, end), false);
                break;
            case RIGHT_CHAR:
                editor.moveTo(collapsed ? end + 1 : Math.max(start, end), false);
                break;
            case LINE_START:
                editor.moveTo(editor.lineStart(), false);
                break;
            case LINE_END:
                editor.moveTo(editor.lineEnd(), false);
                break;
            case HOME:
                editor.moveTo(0, false);
                break;
            case END:
                editor.moveTo(editor.text.length(), false);
                break;
            case SELECT_LEFT_CHAR:
                editor.moveTo(end - 1, true);
                break;
            case SELECT_RIGHT_CHAR:
                editor.moveTo(end + 1, true);
                break;
            case SELECT_LINE_START:
                editor.moveTo(editor.lineStart(), true);
                break;
            case SELECT_LINE_END:
                editor.moveTo(editor.lineEnd(), true);
                break;
            case SELECT_ALL:
                editor.selection = RangeFactory.packRange(0, editor.text.length());
                break;
            case DESELECT:
                editor.moveTo(end, false);
                break;
            case DELETE_PREV_CHAR:
                // a selection is deleted as a whole; otherwise the character before the cursor
                if (!collapsed) {
                    editor.replace(start, end, "");
                } else if (end > 0) {
                    editor.replace(Character.offsetByCodePoints(editor.text, end, -1), end, "");
                }
                break;
            case DELETE_NEXT_CHAR:
                if (!collapsed) {
                    editor.replace(start, end, "");
                } else if (end < editor.text.length()) {
                    editor.replace(end, Character.offsetByCodePoints(editor.text, end, 1), "");
                }
                break;
            default:
                // NEW_LINE and TAB: left to the platform (single-line fields and focus moves)
                accepted.accepted = false;
                break;
        }
        handler.upstream.budgetBytes = null;
    }
}
