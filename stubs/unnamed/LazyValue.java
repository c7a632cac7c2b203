// Stand-in for kotlin's SynchronizedLazyImpl (what lazy { } makes), renamed: the value is made by the initializer on
// first access, once, under a lock, and then kept.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements Lazy {
    private Function0 initializer;
    private volatile Object value;
    private volatile boolean initialized;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = initializer.invoke();
                    initialized = true;
                    initializer = null;
                }
            }
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }
}
