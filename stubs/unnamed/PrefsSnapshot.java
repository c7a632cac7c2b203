// Stand-in for kotlin's Map.toMap(), renamed: a read-only copy of a map (here the stored preferences), kept in entry order.
package unnamed;

import java.util.Map;

public final class PrefsSnapshot {
    private PrefsSnapshot() {}

    /** An independent copy of map: later writes to the preferences do not reach it. */
    public static Map copy(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
