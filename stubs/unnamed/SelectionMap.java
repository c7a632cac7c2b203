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
}
