// Stand-in for kotlin's collection helpers, renamed (shared helper; each member stands alone).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import java.util.Collection;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    /** firstOrNull(list): the first element, or null when the list is empty. */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    private ListUtils() {}


    /** drop(n): every element after the first n. */
    public static List drop(int n, Iterable elements) {
        return CollectionsKt.drop(elements, n);
    }


    /**
     * joinToString(separator, prefix, postfix, limit, truncated, transform) with kotlin's default
     * mask: bit 1 separator ", ", bit 2 prefix "", bit 4 postfix "", bit 32 no transform; limit and
     * truncated always keep their defaults (no limit).
     */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(elements,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }


    /** take(n): the first n elements (all of them when fewer); a negative n throws. */
    public static List take(int n, Iterable elements) {
        return CollectionsKt.take(elements, n);
    }


    /** sorted(): a new list of the elements in natural order. */
    public static List sortedCopy(Iterable elements) {
        return CollectionsKt.sorted(elements);
    }


    /** collection + element: a new list with the element appended. */
    public static List plus(Collection elements, Object element) {
        return CollectionsKt.plus(elements, element);
    }
}
