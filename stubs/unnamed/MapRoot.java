// Stand-in for kotlinx.collections.immutable's PersistentHashMap (bundled in Compose runtime), renamed: an
// immutable map over a trie root; builder() gives a PersistentHashMap that edits a copy.
package unnamed;

import java.util.AbstractMap;
import java.util.Set;

public class MapRoot extends AbstractMap {
    public static final MapRoot EMPTY = new MapRoot(MapNode.EMPTY, 0);

    public final MapNode node;
    public final int size;

    public MapRoot(MapNode node, int size) {
        this.node = node;
        this.size = size;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object get(Object key) {
        return node.get(MapNode.hashOf(key), 0, key);
    }

    @Override
    public final boolean containsKey(Object key) {
        return node.containsKey(MapNode.hashOf(key), 0, key);
    }

    @Override
    public final Set entrySet() {
        return new MapEntrySetView(this);
    }

    public final PersistentHashMap builder() {
        return new PersistentHashMap(this);
    }

    /** PersistentHashMap.put: a map with key set to value; this map is left as it is. */
    public MapRoot put(Object key, Object value) {
        PersistentHashMap builder = builder();
        builder.put(key, value);
        return builder.snapshot();
    }
}
