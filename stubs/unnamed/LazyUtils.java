// Stand-in for Compose runtime's derivedStateOf as its callers name it (a kotlin Lazy), renamed (shared helper; each
// member stands alone).
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyUtils {
    private LazyUtils() {}

    /**
     * derivedStateOf(block) without its cache: each read runs the block again, so the states it reads are observed by
     * whoever reads the derived value, and the value always follows them.
     */
    public static Lazy lazy(Function0 block) {
        return new Lazy() {
            @Override
            public Object getValue() {
                return block.invoke();
            }

            @Override
            public boolean isInitialized() {
                return true;
            }
        };
    }
}
