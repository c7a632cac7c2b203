// Stand-in for kotlin's Intrinsics and collection helpers, renamed; shared grab-bag: each caller's members stand alone.
package unnamed;

import java.util.Objects;

public final class ArgListsKt {
    private ArgListsKt() {}

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
