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
}
