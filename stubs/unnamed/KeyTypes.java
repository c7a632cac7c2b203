// Stand-in for Compose UI's Key constants (Key.PageUp, Key.PageDown, Key.MoveHome, Key.MoveEnd, the click keys), renamed: a Key is the Android key code shifted into the high 32 bits.
package unnamed;

import android.view.KeyEvent;

public final class KeyTypes {
    public static final long PAGE_UP = KeyMapper.toKey(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = KeyMapper.toKey(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long MOVE_HOME = KeyMapper.toKey(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long MOVE_END = KeyMapper.toKey(KeyEvent.KEYCODE_MOVE_END);
    /** The confirm (click) keys: D-pad centre, Enter, numeric-pad Enter and space, matched together. */
    public static final long CONFIRM = KeyMapper.toKey(KeyEvent.KEYCODE_DPAD_CENTER);

    private KeyTypes() {}

    /** Whether key is the given key (for CONFIRM: any of the click keys). */
    public static boolean matches(long key, long type) {
        if (type == CONFIRM) {
            return key == CONFIRM || key == KeyMapper.toKey(KeyEvent.KEYCODE_ENTER)
                    || key == KeyMapper.toKey(KeyEvent.KEYCODE_NUMPAD_ENTER) || key == KeyMapper.toKey(KeyEvent.KEYCODE_SPACE);
        }
        return key == type;
    }
}
