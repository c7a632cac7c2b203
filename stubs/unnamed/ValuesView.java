// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderValues, renamed: the builder's values.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ValuesView extends AbstractCollection {
    private final PersistentHashMap map;

    public ValuesView(PersistentHashMap map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public Iterator iterator() {
        return new MapIterator(map, (byte) 2);
    }

    @Override
    public void clear() {
        map.clear();
    }
}
