// Stand-in for a renamed handle: a reference that is cleared and the permit released to its owner.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final AtomicReference<Object> reference = new AtomicReference<>();
    public final java.util.concurrent.Semaphore owner;

    public ReferenceHolder(java.util.concurrent.Semaphore owner) {
        this.owner = owner;
    }
}
