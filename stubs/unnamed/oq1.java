// Stand-in for kotlin's Intrinsics, renamed.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class oq1 {
    /** Kotlin's ==: null-safe equals. */
    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
