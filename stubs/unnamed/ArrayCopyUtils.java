// Stand-in for kotlin's array helpers (ArraysKt), renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayCopyUtils {
    // The element at index, or null when index is outside the array (kotlin's getOrNull).
    public static Object elementAt(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
