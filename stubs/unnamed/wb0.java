// Stand-in for Compose UI's Constraints value class (obfuscated name): the smallest and largest width and height
// a child may take, packed in one long: 16 bits each for minWidth, maxWidth + 1, minHeight and maxHeight + 1, a
// max of 0 there meaning unbounded (Integer.MAX_VALUE). xb0 packs them; the members here read them.
package unnamed;

public final class wb0 {
    private wb0() {
    }

    /** maxWidth. */
    public static int h(long constraints) {
        return max(constraints, 16);
    }

    private static int max(long constraints, int shift) {
        int field = (int) ((constraints >>> shift) & 0xFFFF);
        return field == 0 ? Integer.MAX_VALUE : field - 1;
    }

    /** maxHeight. */
    public static int g(long constraints) {
        return max(constraints, 48);
    }

    /** minHeight. */
    public static int i(long constraints) {
        return (int) ((constraints >>> 32) & 0xFFFF);
    }

    /** minWidth. */
    public static int j(long constraints) {
        return (int) (constraints & 0xFFFF);
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight) with the defaults mask (bits 1, 2, 4, 8 keep the original's). */
    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return xb0.b((mask & 1) != 0 ? j(constraints) : minWidth, (mask & 2) != 0 ? h(constraints) : maxWidth,
                (mask & 4) != 0 ? i(constraints) : minHeight, (mask & 8) != 0 ? g(constraints) : maxHeight, 0);
    }

    /** hasBoundedHeight. */
    public static boolean c(long constraints) {
        return g(constraints) != Integer.MAX_VALUE;
    }

    /** hasBoundedWidth. */
    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }

    /** hasFixedHeight. */
    public static boolean e(long constraints) {
        return i(constraints) == g(constraints);
    }

    /** hasFixedWidth. */
    public static boolean f(long constraints) {
        return j(constraints) == h(constraints);
    }
}
