// Stand-in for kotlinx.coroutines' AbstractSharedFlowSlot, renamed: a collector's slot in a shared flow, taken and freed under the flow's lock.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SingleUseLock {
    /** Takes the slot for a collector of the flow; false when it is already taken. */
    public abstract boolean tryAcquire(GuardKey flow);

    /** Frees the slot and returns the continuations that must be resumed because of it. */
    public abstract Continuation[] release(GuardKey flow);
}
