/*
 * A lock one caller holds at a time: tryAcquire succeeds only while the reference is null, and
 * release clears it, returning Coroutines2.EMPTY.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class OneShotToken extends SingleUseLock {
    public final AtomicReference claimed = new AtomicReference(null);

    @Override
    public final boolean tryAcquire(GuardKey guardKey) {
        return this.claimed.compareAndSet(null, IdleState.CLAIMED);
    }

    @Override
    public final Continuation[] release(GuardKey guardKey) {
        this.claimed.set(null);
        return Coroutines2.EMPTY;
    }
}
