// Stand-in for kotlin's range helpers (RangesKt: coerceIn, until), renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {}

    /** coerceIn(min, max) for longs: value held within min..max; an empty range throws. */
    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(min, max) for floats: value held within min..max; an empty range throws. */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** start until end: the ints from start up to end - 1 (empty when end <= start). */
    public static IntRange range(int start, int end) {
        return RangesKt.until(start, end);
    }
}
