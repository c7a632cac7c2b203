// Stand-in for kotlin's collection helpers, renamed (shared helper; each member stands alone).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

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
}
