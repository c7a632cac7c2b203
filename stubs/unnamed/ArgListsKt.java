// Stand-in for kotlin's listOf builders (kotlin.collections.CollectionsKt), renamed.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ArgListsKt {
    /** listOf(element): an immutable list of the one element. */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
