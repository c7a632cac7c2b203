// Stand-in for Compose UI's SemanticsConfiguration (the SemanticsPropertyReceiver), renamed: the semantics
// properties that a node sets, key to value, with whether it merges or clears its descendants' semantics.
package unnamed;

import java.util.LinkedHashMap;

public final class Event {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    public boolean isMergingSemanticsOfDescendants;
    public boolean isClearingSemantics;

    public void set(Object key, Object value) {
        map.put(key, value);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public String toString() {
        return "SemanticsConfiguration" + map;
    }
}
