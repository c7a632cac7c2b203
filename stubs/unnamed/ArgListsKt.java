// Stand-in for kotlin's Intrinsics helpers, renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ArgListsKt {
    // Null-safe equality: both null, or first.equals(second).
    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** listOf(element): an immutable list of the one element. */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Kotlin's ==, for callers that compare maps or other values. */
    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
