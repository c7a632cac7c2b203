// Stand-in for kotlin's collection helpers (CollectionsKt), renamed (shared helper; each member stands alone).
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListOps {
    /** joinToString(separator, prefix, postfix, transform = ...); bits 2 and 4 of mask leave prefix and postfix empty. */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      OneArgFunction transform, int mask) {
        return CollectionsKt.joinToString(elements, separator, (mask & 2) != 0 || prefix == null ? "" : prefix,
                (mask & 4) != 0 || postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** plus(): a new list of the first list's elements followed by the second's. */
    public static List plus(List first, List second) {
        return CollectionsKt.plus((Collection) first, (Iterable) second);
    }

    /** distinct(): the elements without repeats, first occurrences in order. */
    public static List distinct(List elements) {
        return CollectionsKt.distinct(elements);
    }
}
