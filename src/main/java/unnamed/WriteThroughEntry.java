/*
 * Map entry that snapshots the key and value of the iterator's current entry and writes value
 * changes through to the iterator's map.
 */
package unnamed;

import java.util.Map;

public final class WriteThroughEntry implements Map.Entry<Object, Object>, MutableMapEntry {
    public final MapIterator iterator;

    public final Object key;

    public Object value;

    public WriteThroughEntry(MapIterator iterator) {
        this.iterator = iterator;
        // Captured once, so later moves of the iterator do not change this entry.
        Map.Entry current = (Map.Entry) iterator.current;
        this.key = current.getKey();
        current = (Map.Entry) iterator.current;
        this.value = current.getValue();
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object newValue) {
        MapIterator iterator = this.iterator;
        BuilderMap map = iterator.map;
        // Writes through only while the map has not been modified behind the iterator.
        if (map.state().modCount == iterator.expectedModCount) {
            Object previousValue = this.value;
            // The cached value is updated only after put returns, so a failing put leaves the
            // entry unchanged.
            map.put(this.key, newValue);
            this.value = newValue;
            return previousValue;
        }
        Check.throwConcurrentModification();
        return null;
    }
}
