// Stand-in for a renamed kotlin data-class hashCode helper (shared helper; each member stands alone).
package unnamed;

public final class HashMath {
    /** One step of a data class hashCode over a non-null string: SystemUtils' hashCombine under this name. */
    public static int hashCombine(String value, int hash, int multiplier) {
        return SystemUtils.hashCombine(value, hash, multiplier);
    }

    private HashMath() {}
}
