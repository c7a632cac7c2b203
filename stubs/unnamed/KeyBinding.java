// Stand-in for Compose foundation's KeyCommand, renamed: what a key press does in a text field; repeatable is editsText
// (the command changes the text, so it applies only to an editable field).
package unnamed;

public enum KeyBinding {
    LEFT_CHAR(false),
    RIGHT_CHAR(false),
    LINE_START(false),
    LINE_END(false),
    HOME(false),
    END(false),
    SELECT_LEFT_CHAR(false),
    SELECT_RIGHT_CHAR(false),
    SELECT_LINE_START(false),
    SELECT_LINE_END(false),
    SELECT_ALL(false),
    DESELECT(false),
    DELETE_PREV_CHAR(true),
    DELETE_NEXT_CHAR(true),
    NEW_LINE(true),
    TAB(true);

    public final boolean repeatable;

    KeyBinding(boolean editsText) {
        this.repeatable = editsText;
    }
}
