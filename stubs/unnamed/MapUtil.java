// Stand-in for kotlin's mapOf helpers, renamed (shared helper; each member stands alone).
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtil {
    /** mapOf(pair). */
    public static Map G(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /** mapOf(first, second), in that order. */
    public static Map H(Pair first, Pair second) {
        return MapsKt.mapOf(first, second);
    }
}
