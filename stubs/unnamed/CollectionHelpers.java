// Stand-in for kotlin's collection helpers (CollectionsKt), renamed (shared helper; each member stands alone).
package unnamed;

import java.util.Collection;

public final class CollectionHelpers {
    private CollectionHelpers() {}

    /** collectionSizeOrDefault(10): the size of a collection, else 10 (an initial capacity). */
    public static int sizeOf(Iterable elements) {
        return elements instanceof Collection ? ((Collection) elements).size() : 10;
    }
}
