// Stand-in for Compose UI text's TextRange value class (obfuscated name): a start and end offset packed in one long
// (start in the upper 32 bits); b is TextRange.Zero.
package unnamed;

public final class ce4 {
    public static final long b = 0L;
    public final long a;

    public ce4(long packed) {
        a = packed;
    }

    /** TextRange.min: the smaller of start and end. */
    public static int startOf(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    /** TextRange.max: the larger of start and end. */
    public static int endOf(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    /** The Compose compiler's stability flags of the class ($stable): 0, stable. */
    public static final int stable = 0;

    /** $stable under its other obfuscated name. */
    public static final int c = stable;

    /** Whether the packed range equals the boxed one (false for none). */
    public static boolean matches(long range, ce4 boxed) {
        return boxed != null && boxed.a == range;
    }

    /** TextRange.collapsed: start equals end. */
    public static boolean isCollapsed(long range) {
        return RangeOps.isCollapsed(range);
    }


    /** TextRange.packedValue: start in the high and end in the low 32 bits. */
    public long getPackedValue() {
        return a;
    }


    /** TextRange's equals over the packed value and another object (a TextRange with the same packed value). */
    public static boolean equalsImpl(long range, Object other) {
        return other instanceof ce4 && ((ce4) other).a == range;
    }

    /** TextRange.min under its obfuscated name. */
    public static int f(long range) {
        return startOf(range);
    }
}
