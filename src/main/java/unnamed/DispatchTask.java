/*
 * Runnable that calls action.invoke. Each of the four kind branches makes the same call, so kind
 * does not change what runs.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final byte kind;
    public final s91 action;

    public DispatchTask(s91 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        s91 action = this.action;
        switch (kind) {
            case 0:
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            case 2:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}
