package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * The position text's tap handler (kind 7): each tap flips between the position and the time remaining. The handler
 * waits for taps until it is cancelled; onTap is what a tap does.
 */
public final class RemainingTimeToggle implements PointerInputEventHandler {
    public final StateValue state;
    public final byte kind;

    public RemainingTimeToggle(StateValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    public void onTap() {
        MutableStateHolder holder = (MutableStateHolder) state;
        holder.setValue(!((Boolean) holder.getValue()));
    }

    @Override
    public Object invoke(PointerEventScope scope, Continuation<Object> continuation) {
        return DelayKt.awaitCancellation((Continuation) continuation);
    }
}
