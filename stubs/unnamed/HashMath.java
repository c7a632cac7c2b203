// Stand-in for a renamed kotlin data-class hashCode helper (shared helper; each member stands alone).
package unnamed;

public final class HashMath {
    /** One step of a data class hashCode over a non-null string: (hash + value.hashCode()) * multiplier. */
    public static int hashCombine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    private HashMath() {}
}
