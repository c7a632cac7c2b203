// Stand-in for Compose UI's Constraints accessors and copy under the holder name a text field's scroll modifier uses; hands on to ConstraintsUtil and wb0.
package unnamed;

public final class ConstraintsMath {
    private ConstraintsMath() {}

    public static int maxWidth(long constraints) {
        return ConstraintsUtil.maxWidth(constraints);
    }

    public static int maxHeight(long constraints) {
        return ConstraintsUtil.maxHeight(constraints);
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight) with the defaults mask (bits 1, 2, 4, 8 keep the original's). */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return wb0.a(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
