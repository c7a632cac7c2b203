// Stand-in for a renamed grab-bag of kotlin stdlib helpers (Intrinsics, collections) (shared helper; each member stands alone).
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CoreUtils {
    private CoreUtils() {}

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** listOf(vararg elements): a read-only list of the elements. */
    public static List toList(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element): an immutable list of the one element. */
    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    /** A lateinit property read before it was set: throws UninitializedPropertyAccessException naming it. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
