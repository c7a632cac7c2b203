// Stand-in for Compose UI text's TextRange accessors (packed longs as ce4 holds them), renamed.
package unnamed;

public final class RangeOps {
    private RangeOps() {}

    /** TextRange.collapsed: start equals end. */
    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }

    /** TextRange.max. */
    public static int endOf(long range) {
        return ce4.endOf(range);
    }
}
