// Stand-in for androidx.lifecycle.Lifecycle (observers, current state, the cached coroutine scope), renamed.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class Lifecycle {
    /** Holds the lifecycle's coroutine scope once LifecycleSupport.coroutineScope made it. */
    public final AtomicReference<Object> internalScopeRef = new AtomicReference<>();

    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);

    public abstract LifecycleState getCurrentState();
}
