// Stand-in for merged Compose DisposableEffect results, renamed (a bundle chosen by kind): run() disposes. Kind 1
// unbinds a selection state from its container; kind 4 drops a registered callback; kind 6 unregisters a volume handler's receiver.
package unnamed;

public final class ActionResult implements Action {
    private final Object owner;
    private final Object value;
    private final byte kind;

    public ActionResult(Object owner, Object value, byte kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                SelectionHolder holder = (SelectionHolder) owner;
                if (holder.container == value) {
                    holder.container = null;
                }
                break;
            case 4:
                ((StateHolder6) owner).callbacks.remove(value);
                break;
            case 6:
                ((VolumeHandler) owner).context.unregisterReceiver((android.content.BroadcastReceiver) value);
                break;
            default:
                throw new IllegalStateException("No dispose step for kind " + kind);
        }
    }
}
