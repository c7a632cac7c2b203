/*
 * Moves a target's depth counter up or down by one, choosing the target type by mode: 0 means a
 * Composer and any other value means a DepthCounter.
 */
package unnamed;

public final class CounterRef {
    public final byte mode;
    public final Object target;

    public CounterRef(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    public final void decrement() {
        int kind = this.mode;
        Object obj = this.target;
        // The target is cast on every call, so a mode that does not match the target's class
        // throws ClassCastException.
        switch (kind) {
            case 0:
                ((Composer) obj).depth--;
                break;
            default:
                ((DepthCounter) obj).depth--;
                break;
        }
    }

    public final void increment() {
        int kind = this.mode;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((Composer) obj).depth++;
                break;
            default:
                ((DepthCounter) obj).depth++;
                break;
        }
    }
}
