// Stand-in for Compose UI's Constraints, renamed: the minimum and maximum width and height a child may take, packed
// in one long as xb0 packs them and wb0 reads them (the names the first-commit files use); a maximum of INFINITY is
// unbounded.
package unnamed;

public final class ConstraintsUtil {
    public static final int INFINITY = Integer.MAX_VALUE;

    private ConstraintsUtil() {}

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return xb0.b(minWidth, maxWidth, minHeight, maxHeight, 0);
    }

    /** Constraints.fitPrioritizingHeight: each size cut to the largest that constraints can hold. */
    public static long fitPrioritizingHeight(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return xb0.fit(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Exactly width by height. */
    public static long fixed(int width, int height) {
        return of(width, width, height, height);
    }

    public static int minWidth(long constraints) {
        return wb0.j(constraints);
    }

    public static int maxWidth(long constraints) {
        return wb0.h(constraints);
    }

    public static int minHeight(long constraints) {
        return wb0.i(constraints);
    }

    public static int maxHeight(long constraints) {
        return wb0.g(constraints);
    }

    /** The width kept within the constraints. */
    public static int constrainWidth(long constraints, int width) {
        return Math.max(minWidth(constraints), Math.min(width, maxWidth(constraints)));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(minHeight(constraints), Math.min(height, maxHeight(constraints)));
    }

    /** Constraints.constrain(otherConstraints): other's bounds, each kept within these constraints. */
    public static long constrain(long constraints, long other) {
        return of(constrainWidth(constraints, minWidth(other)), constrainWidth(constraints, maxWidth(other)),
                constrainHeight(constraints, minHeight(other)), constrainHeight(constraints, maxHeight(other)));
    }
}
