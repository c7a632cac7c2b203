// Stand-in for Compose foundation's LazyLayoutItemProvider (obfuscated name): the items of a lazy layout by index.
package unnamed;

public interface qx1 {
    /** Item(index, key): composes the item's content. */
    void a(int index, Object key, Composer composer, int changed);

    /** getContentType(index). */
    Object b(int index);

    /** getKey(index). */
    Object d(int index);
}
