// Stand-in for kotlin.math's roundToInt, renamed.
package unnamed;

public final class Rounding {
    private Rounding() {}

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
