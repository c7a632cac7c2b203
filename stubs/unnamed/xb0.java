// Stand-in for Compose UI's Constraints factory file (obfuscated name): packs constraints as wb0 reads them.
package unnamed;

public abstract class xb0 {
    /**
     * Constraints(minWidth, maxWidth, minHeight, maxHeight) with the Kotlin defaults mask: bits 1, 2, 4 and 8 leave
     * minWidth 0, maxWidth unbounded, minHeight 0 and maxHeight unbounded.
     */
    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        if ((mask & 1) != 0) {
            minWidth = 0;
        }
        if ((mask & 2) != 0) {
            maxWidth = Integer.MAX_VALUE;
        }
        if ((mask & 4) != 0) {
            minHeight = 0;
        }
        if ((mask & 8) != 0) {
            maxHeight = Integer.MAX_VALUE;
        }
        if (maxWidth < minWidth || maxHeight < minHeight || minWidth < 0 || minHeight < 0) {
            throw new IllegalArgumentException("maxWidth(" + maxWidth + ") and maxHeight(" + maxHeight
                    + ") must be >= than minWidth(" + minWidth + ") and minHeight(" + minHeight + ")");
        }
        return field(minWidth, false) | field(maxWidth, true) << 16 | field(minHeight, false) << 32
                | field(maxHeight, true) << 48;
    }

    private static long field(int size, boolean max) {
        if (max && size == Integer.MAX_VALUE) {
            return 0L;
        }
        if (size > 0xFFFE) {
            throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
        }
        return max ? size + 1 : size;
    }

    /**
     * Constraints.fitPrioritizingHeight(minWidth, maxWidth, minHeight, maxHeight): the constraints with each size
     * cut to the largest that constraints can hold.
     */
    public static long fit(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int largest = 0xFFFE;
        return b(Math.min(minWidth, largest), maxWidth == Integer.MAX_VALUE ? maxWidth : Math.min(maxWidth, largest),
                Math.min(minHeight, largest), maxHeight == Integer.MAX_VALUE ? maxHeight : Math.min(maxHeight, largest), 0);
    }

    /** constrainHeight: the height kept within the constraints' min and max height. */
    public static int f(int height, long constraints) {
        return Math.max(wb0.i(constraints), Math.min(height, wb0.g(constraints)));
    }

    /** constrainWidth: the width kept within the constraints' min and max width. */
    public static int g(int width, long constraints) {
        return Math.max(wb0.j(constraints), Math.min(width, wb0.h(constraints)));
    }
}
