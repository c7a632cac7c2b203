// Stand-in for kotlin's setOf(vararg elements) under the holder name compiled code calls it by: a read-only set in element order.
package unnamed;

import java.util.Set;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> Set<T> setOf(T[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
