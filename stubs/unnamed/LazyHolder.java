// Stand-in for kotlin's SynchronizedLazyImpl, renamed: the value made by the initializer on first use, once.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder implements Lazy {
    private final Lazy lazy;

    public LazyHolder(ZeroArgFunction initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
