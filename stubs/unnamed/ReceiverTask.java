// Stand-in for an R8-merged task chosen by a byte kind; kind 23 runs a received broadcast's work for the receiver's ExecutorOwner.
package unnamed;

import android.content.Context;

public final class ReceiverTask implements Runnable {
    private final BroadcastCallbackReceiver receiver;
    private final Context context;
    private final byte kind;

    public ReceiverTask(BroadcastCallbackReceiver receiver, Context context, byte kind) {
        this.receiver = receiver;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ExecutorOwner) receiver.target).onBroadcast(context);
    }
}
