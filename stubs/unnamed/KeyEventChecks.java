// Stand-in for a renamed helper of the app's D-pad handling: whether a key event has the given Android key code.
package unnamed;

import android.view.KeyEvent;

public final class KeyEventChecks {
    private KeyEventChecks() {}

    public static boolean isKey(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }
}
