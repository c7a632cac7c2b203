// Stand-in for kotlin's collection helpers (CollectionsKt, obfuscated name; shared helper, each member stands alone).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class w50 {
    /** firstOrNull(): the first element; null for an empty list (ListCollectContinuation reads it so; SsdpServer asks only non-empty lists). */
    public static Object m0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** joinToString(separator, prefix, postfix, transform = ...); bits 2 and 4 of mask leave prefix and postfix empty. */
    public static String q0(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            OneArgFunction transform, int mask) {
        return CollectionsKt.joinToString(elements, separator, (mask & 2) != 0 || prefix == null ? "" : prefix,
                (mask & 4) != 0 || postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** toList() of an IntRange / IntProgression: its values, first to last by step. */
    public static java.util.List F0(ip1 range) {
        return CollectionsKt.toList(kotlin.ranges.IntProgression.Companion.fromClosedRange(range.first, range.last, range.step));
    }

    /** kotlin's lastOrNull() of a list: its last element, or null when empty. */
    public static Object s0(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
