// Stand-in for Compose UI's Dp value-class helpers, renamed (shared helper; each member stands alone).
package unnamed;

public final class VectorValue {
    private VectorValue() {}

    /** A boxed Dp: its value in dp. */
    public float value;

    public VectorValue(float value) {
        this.value = value;
    }

    /** Dp equality: the same float, NaN equal to NaN. */
    public static boolean sameDp(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** Dp.toString: "10.0.dp", or "Dp.Unspecified" for NaN. */
    public static String formatDp(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
