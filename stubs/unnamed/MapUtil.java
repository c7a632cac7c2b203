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

    private MapUtil() {}


    /** mapOf(first, second): a read-only map of the two pairs, in that order. */
    public static Map mapOf(Pair first, Pair second) {
        return MapsKt.mapOf(new Pair[] {first, second});
    }


    /** mapOf(pair): a read-only map of the one pair. */
    public static Map singletonMap(Pair pair) {
        return MapsKt.mapOf(pair);
    }


    /** map + pair: a new map with the pair added (replacing the key's value if present). */
    public static Map plus(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }


    /** mapOf(vararg pairs): a read-only map of the pairs, in order. */
    public static Map mapOf(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
