// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilder iterators, renamed: walks an immutable
// snapshot of the builder; remove() and entry writes go to the builder. Kind 0 entries, 1 keys, 2 values.
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MapIterator implements Iterator {
    public final BuilderMap map;
    public final byte kind;
    public int expectedModCount;
    public Object current;
    private final Iterator entries;
    private boolean removable;

    public MapIterator(PersistentHashMap builder, byte kind) {
        this.map = new BuilderMap(builder, this);
        this.kind = kind;
        // Walks a snapshot taken at construction, where the library's iterator walks the builder's
        // own trie; removals made through this iterator still reach the builder.
        this.entries = builder.snapshot().entrySet().iterator();
        this.expectedModCount = builder.modCount;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        if (map.state().modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        current = entries.next();
        removable = true;
        if (kind == 0) {
            return new WriteThroughEntry(this);
        }
        return kind == 1 ? ((Map.Entry) current).getKey() : ((Map.Entry) current).getValue();
    }

    @Override
    public void remove() {
        if (!removable) {
            throw new IllegalStateException();
        }
        if (map.state().modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        map.state().remove(((Map.Entry) current).getKey());
        expectedModCount = map.state().modCount;
        removable = false;
    }
}
