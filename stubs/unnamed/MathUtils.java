// Stand-in for kotlin's ranges helpers (coerceIn and kin), renamed (shared helper; each member stands alone).
package unnamed;

public final class MathUtils {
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
}
