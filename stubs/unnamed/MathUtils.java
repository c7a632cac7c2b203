// Stand-in for kotlin's range helpers (RangesKt), renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;

public final class MathUtils {
    /** coerceIn(min, max): value held within min..max. */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    private MathUtils() {}


    /** value coerced into [min, max]. */
    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }


    /** value coerced into the range (kotlin's coerceIn over a ClosedFloatingPointRange). */
    public static Float coerceIn(float value, kotlin.ranges.ClosedFloatingPointRange<Float> range) {
        return kotlin.ranges.RangesKt.coerceIn(Float.valueOf(value), range);
    }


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
