/*
 * Keeps a Repository and a stateFlow value that the Lazy builds with ValueInitializer on first
 * access (synchronized by default); self refers back to this instance.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyStateHolder implements StateSource, StateObserver, StateListener2, Disposable {
    public final Repository repository;
    public final Lazy stateFlow;
    public final LazyStateHolder self;
    
    public LazyStateHolder(final Repository repository) {
        this.repository = repository;
        this.self = this;
        this.stateFlow = LazyKt.lazy(new ValueInitializer());
    }
}
