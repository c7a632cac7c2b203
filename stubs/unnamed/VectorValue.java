// Stand-in for Compose UI's Dp value-class helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class VectorValue {
    private VectorValue() {}

    /** A boxed Dp (the value class as an object). */
    public float value;

    public VectorValue(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VectorValue && sameDp(value, ((VectorValue) other).value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    /** Dp equality: the same float, NaN equal to NaN. */
    public static boolean sameDp(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** Dp.toString: "10.0.dp", or "Dp.Unspecified" for NaN. */
    public static String formatDp(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    /** Dp.compareTo: the order of two dp values. */
    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }
}
