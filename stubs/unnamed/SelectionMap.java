// Stand-in for androidx.collection's MutableLongObjectMap, renamed: values by long key, with their count in size.
package unnamed;

import java.util.HashMap;

public final class SelectionMap {
    private final HashMap<Long, Object> map = new HashMap<>();
    public int size;

    public Object get(long key) {
        return map.get(key);
    }

    public void set(long key, Object value) {
        map.put(key, value);
        size = map.size();
    }

    /** The map as the registrar's subselections state holds it: this map. */
    public SelectionMap getValue() {
        return this;
    }

    /** Replaces all entries with those of another map (the registrar's subselections state set anew). */
    public void setValue(SelectionMap other) {
        if (other != this) {
            map.clear();
            map.putAll(other.map);
            size = map.size();
        }
    }
}
