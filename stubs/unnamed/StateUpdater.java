// Stand-in for an R8-merged one-argument lambda over a state, renamed: kind 21 is the mirrored controls' key handler: the remote's menu key (on release) opens the playback menu (state true) and is consumed; other keys pass; kind 18 is a tap handler that calls the function the state holds.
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
        if (kind == 18) {
            // tapPressTextFieldModifier's onTap: the latest onTap the state holds, called with the tap's position.
            return ((kotlin.jvm.functions.Function1) state.getValue()).invoke(keyEvent);
        }
        KeyEvent event = ((KeyEventHolder) keyEvent).event;
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_UP) {
            state.setValue(Boolean.TRUE);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
