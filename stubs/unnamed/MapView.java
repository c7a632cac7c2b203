// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilder entries/keys views, renamed: kind 0 entries, 1 keys.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class MapView extends AbstractSet {
    private final PersistentHashMap map;
    private final byte kind;

    public MapView(PersistentHashMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public Iterator iterator() {
        return new MapIterator(map, kind);
    }

    @Override
    public void clear() {
        map.clear();
    }
}
