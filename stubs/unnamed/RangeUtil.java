// Stand-in for kotlin's range helpers (RangesKt: until, coerceIn), renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RangeUtil {
    private RangeUtil() {}

    /** start until end: the ints from start up to end - 1 (empty when end <= start). */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** coerceIn(min, max) for ints: value held within min..max; an empty range throws. */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(min, max) for longs: value held within min..max; an empty range throws. */
    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
