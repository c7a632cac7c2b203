package unnamed;

import android.view.KeyEvent;
import java.util.List;

/**
 * Key handlers of the tab row, by kind. Kind 0 (TabRowContent): on a key press the D-pad moves the focus from the tab at
 * index to its neighbour in the row (left, right: the focus requesters in items) or down to the owner below the row;
 * the event is consumed when the focus moved. Written from TabRowContent's call.
 */
public final class TabKeyHandler implements OneArgFunction {
    public final byte kind;
    public final int index;
    public final FocusRequestHandle owner;
    public final List items;

    public TabKeyHandler(byte kind, int index, FocusRequestHandle owner, List items) {
        this.kind = kind;
        this.index = index;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind != 0) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        KeyEvent event = ((KeyEventHolder) arg).event;
        if (ComposeUtils2.toKeyEventType(event) != 2) {
            return false;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return index > 0 && ((FocusRequestHandle) items.get(index - 1)).requestFocus();
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return index + 1 < items.size() && ((FocusRequestHandle) items.get(index + 1)).requestFocus();
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return owner.requestFocus();
            default:
                return false;
        }
    }
}
