// Stand-in for kotlin's collection helpers (CollectionsKt), renamed (shared helper; each member stands alone).
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    /** MutableCollection.addAll(elements): true when the collection changed. */
    public static boolean addAll(Iterable elements, Collection target) {
        return CollectionsKt.addAll(target, elements);
    }
}
