// Stand-in for kotlin's data-class hash step, renamed (shared helper; each member stands alone).
package unnamed;

public final class HashHelper {
    private HashHelper() {}

    /** (hash + value's hash) * multiplier: one step of a data class's hashCode. */
    public static int mixLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
