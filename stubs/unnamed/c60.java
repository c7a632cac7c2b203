// Stand-in for kotlin stdlib collection helpers (obfuscated name; shared helper, each member stands alone).
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class c60 {
    // kotlin's MutableCollection.addAll(Iterable): adds every element of elements to destination.
    public static boolean b0(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
