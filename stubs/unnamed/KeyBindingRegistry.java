// Stand-in for Compose foundation's platformDefaultKeyMapping, renamed: the text field command for a key event (arrows,
// Home/End, Backspace/Delete, Enter, Tab, Ctrl+A, Escape), shift selecting; null when the key has no command.
package unnamed;

import android.view.KeyEvent;

public final class KeyBindingRegistry {
    public static final KeyBindingRegistry shared = new KeyBindingRegistry();

    /**
     * Only the keys below map to a command. Compose's mapping also covers keys such as the up and
     * down arrows, Page Up/Down, Ctrl+C, Ctrl+V, Ctrl+X and Ctrl+Z, which give null here.
     */
    public KeyBinding find(KeyEvent event) {
        boolean shift = event.isShiftPressed();
        if (event.isCtrlPressed()) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_A:
                    return KeyBinding.SELECT_ALL;
                case KeyEvent.KEYCODE_MOVE_HOME:
                    return shift ? KeyBinding.SELECT_LINE_START : KeyBinding.HOME;
                case KeyEvent.KEYCODE_MOVE_END:
                    return shift ? KeyBinding.SELECT_LINE_END : KeyBinding.END;
                default:
                    return null;
            }
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return shift ? KeyBinding.SELECT_LEFT_CHAR : KeyBinding.LEFT_CHAR;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return shift ? KeyBinding.SELECT_RIGHT_CHAR : KeyBinding.RIGHT_CHAR;
            case KeyEvent.KEYCODE_MOVE_HOME:
                return shift ? KeyBinding.SELECT_LINE_START : KeyBinding.LINE_START;
            case KeyEvent.KEYCODE_MOVE_END:
                return shift ? KeyBinding.SELECT_LINE_END : KeyBinding.LINE_END;
            case KeyEvent.KEYCODE_DEL:
                return KeyBinding.DELETE_PREV_CHAR;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return KeyBinding.DELETE_NEXT_CHAR;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                return KeyBinding.NEW_LINE;
            case KeyEvent.KEYCODE_TAB:
                return KeyBinding.TAB;
            case KeyEvent.KEYCODE_ESCAPE:
                return KeyBinding.DESELECT;
            default:
                return null;
        }
    }
}
