// Stand-in for Compose foundation's LazyLayoutItemContentFactory, renamed: gives the composable content of a lazy
// layout item (the first commit's ComposeLambda running the item provider's Item(index, key)), kept per key while
// the item stays at the same index with the same content type.
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class ItemContentFactory {
    /** Gives the current item provider (qx1). */
    public final ZeroArgFunction directionProvider;
    private final HashMap<Object, Object[]> contentByKey = new HashMap<>();

    public ItemContentFactory(ZeroArgFunction itemProvider) {
        this.directionProvider = itemProvider;
    }

    /** getContent(index, key, contentType). */
    public ia1 a(int index, Object key, Object contentType) {
        Object[] cached = contentByKey.get(key);
        if (cached != null && (Integer) cached[0] == index && Objects.equals(cached[1], contentType)) {
            return (ia1) cached[2];
        }
        ia1 content = new ComposeLambda(index, (qx1) directionProvider.invoke(), key);
        contentByKey.put(key, new Object[] {index, contentType, content});
        return content;
    }
}
