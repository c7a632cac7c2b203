/*
 * Broadcast receiver whose behaviour depends on kind. Kind 0 builds an event from the intent and
 * dispatches it to a ReceiverState; any other kind hands the broadcast to the owner's executor as
 * a task.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class BroadcastCallbackReceiver extends BroadcastReceiver {
    public final byte kind;
    public final Object target;

    public BroadcastCallbackReceiver(Object obj, byte b) {
        super();
        this.kind = b;
        this.target = obj;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ReceiverState receiverState = (ReceiverState) obj;
                // The initial sticky broadcast delivered at registration is ignored, so only
                // broadcasts arriving after registration are dispatched.
                if (!isInitialStickyBroadcast()) {
                    List listeners = receiverState.getListeners();
                    receiverState.dispatch(BroadcastFactory.create(context, intent, receiverState.config, receiverState.routing, listeners));
                }
                break;
            default:
                ((ExecutorOwner) obj).executor.execute(new ReceiverTask(this, context, (byte) 23));
                break;
        }
    }
}
