// Stand-in for the app's two-slot holder bundle (kind chooses the use): kind 1 holds a pending pair with the log
// callback that reports what becomes of it; kind 0 holds nothing and serves as a lock.
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PendingSlot {
    public final byte kind;
    /** The held pair (kind 1): null until a value is held. */
    public Pair pending;
    /** The log callback (kind 1); null for kind 0. */
    public final Function1 callback;
    /** Whether the holder is in use; the view model makes it unused. */
    public boolean active;

    public PendingSlot(Function1 callback, boolean active) {
        this.kind = 1;
        this.callback = callback;
        this.active = active;
    }

    public PendingSlot(byte kind) {
        this.kind = kind;
        this.callback = null;
    }

    /** The first of the held pair, or null when none is held. */
    public Object getFirst() {
        Pair held = pending;
        return held != null ? held.getFirst() : null;
    }

    /** The second of the held pair, or null when none is held. */
    public Object getSecond() {
        Pair held = pending;
        return held != null ? held.getSecond() : null;
    }
}
