// Stand-in for Guava's Objects helpers (obfuscated name sc0; shared helper, each member stands alone).
package unnamed;

public final class sc0 {
    private sc0() {
    }

    /** Objects.equal: both null, or equal. */
    public static boolean n(Object a, Object b) {
        return com.google.common.base.Objects.equal(a, b);
    }
}
