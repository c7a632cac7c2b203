// Stand-in for Compose runtime's MultiValueMap, renamed: a key's value, or a ValueList of the values under one key, read from the map it wraps.
package unnamed;

public final class ImmutableMapWrapper {
    public final IndexedMap map;

    public ImmutableMapWrapper(IndexedMap map) {
        this.map = map;
    }
}
