// Stand-in for Compose runtime's derivedStateOf as a class (a kotlin Lazy), renamed: hands on to LazyUtils.lazy, so each read runs the block again.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class DerivedValue implements Lazy {
    private final Lazy derived;

    public DerivedValue(Function0 block) {
        this.derived = LazyUtils.lazy(block);
    }

    @Override
    public Object getValue() {
        return derived.getValue();
    }

    @Override
    public boolean isInitialized() {
        return true;
    }
}
