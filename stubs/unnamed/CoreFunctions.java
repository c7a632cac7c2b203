// Stand-in for kotlin's ranges helpers, renamed: coerceIn(value, min, max).
package unnamed;

import kotlin.ranges.RangesKt;

public final class CoreFunctions {
    private CoreFunctions() {}

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
