// Stand-in for the builder side of a persistent-map iterator, renamed: the builder that an iterator walks; a
// write through it keeps the iterator valid.
package unnamed;

public final class BuilderMap {
    private final PersistentHashMap builder;
    private final MapIterator iterator;

    public BuilderMap(PersistentHashMap builder, MapIterator iterator) {
        this.builder = builder;
        this.iterator = iterator;
    }

    public PersistentHashMap state() {
        return builder;
    }

    public Object put(Object key, Object value) {
        Object previous = builder.put(key, value);
        iterator.expectedModCount = builder.modCount;
        return previous;
    }
}
