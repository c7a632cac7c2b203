/*
 * Binds a callback to an executor and its owning registry. The callback is held only through a
 * WeakReference, so this record does not keep it reachable, while the owner and executor are held
 * strongly.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class ExecutorTarget {
    public final TargetRegistry owner;
    public final WeakReference targetRef;
    public final Executor executor;

    public ExecutorTarget(TargetRegistry owner, TargetCallback target, Executor executor) {
        this.owner = owner;
        this.targetRef = new WeakReference(target);
        this.executor = executor;
    }
}
