// Stand-in for kotlin's collectionSizeOrDefault, renamed (shared helper; each member stands alone).
package unnamed;

import java.util.Collection;

public final class CollectionSizes {
    /** The size of a collection, or 10 for any other iterable (a capacity hint). */
    public static int sizeOrDefault(Iterable elements) {
        return elements instanceof Collection ? ((Collection) elements).size() : 10;
    }
}
