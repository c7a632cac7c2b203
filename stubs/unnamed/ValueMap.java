// Stand-in for Compose's mutable scatter map, renamed: a plain hash map with a capacity hint.
package unnamed;

import java.util.HashMap;

public final class ValueMap extends HashMap<Object, Object> {
    public ValueMap() {
    }

    public ValueMap(int capacity) {
        super(capacity);
    }
}
