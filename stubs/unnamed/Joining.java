// Stand-in for kotlin's joinToString with defaults, renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.collections.CollectionsKt;

public final class Joining {
    private Joining() {}

    /** joinToString(separator, prefix) with the other arguments at their defaults (no postfix, no limit). */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, int defaultsMask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, "", -1, "...", null);
    }
}
