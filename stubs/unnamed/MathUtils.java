// Stand-in for kotlin's range helpers (RangesKt), renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    /** coerceIn(min, max): value held within min..max. */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
