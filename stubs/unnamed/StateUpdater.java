// Stand-in for the mirrored controls' key handler, renamed (kind 21): the remote's menu key (on release) opens the playback menu (state true) and is consumed; other keys pass.
package unnamed;

import android.view.KeyEvent;

public final class StateUpdater implements QrConfig {
    public final MutableStateHolder state;
    public final byte kind;

    public StateUpdater(MutableStateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object keyEvent) {
        KeyEvent event = ((KeyEventHolder) keyEvent).event;
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_UP) {
            state.setValue(Boolean.TRUE);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
