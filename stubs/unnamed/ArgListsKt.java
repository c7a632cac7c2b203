// Stand-in for kotlin's Intrinsics helpers, renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ArgListsKt {
    // Null-safe equality: both null, or first.equals(second).
    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
