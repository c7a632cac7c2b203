// Stand-in for Compose UI geometry's Size value-class helpers (obfuscated name; shared helper, each member stands alone).
package unnamed;

public final class c04 {
    private c04() {}

    /** Size equality on the packed value. */
    public static boolean a(long size, long other) {
        return size == other;
    }
}
