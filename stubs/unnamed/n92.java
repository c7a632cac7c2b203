// Stand-in for kotlin's MapBuilder (buildMap) under R8's name: put adds an entry in order, b builds the map.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class n92 {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public Object put(Object key, Object value) {
        return entries.put(key, value);
    }

    /** build: the read-only map of the entries put so far. */
    public Map<Object, Object> b() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }
}
