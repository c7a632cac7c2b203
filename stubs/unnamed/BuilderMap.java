// Stand-in for the builder side of a persistent-map iterator, renamed: the builder that an iterator walks and writes to.
package unnamed;

public final class BuilderMap {
    private final PersistentHashMap builder;

    public BuilderMap(PersistentHashMap builder) {
        this.builder = builder;
    }

    public PersistentHashMap state() {
        return builder;
    }

    public Object put(Object key, Object value) {
        return builder.put(key, value);
    }
}
