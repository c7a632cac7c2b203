// Stand-in for kotlin's data-class hashCode steps, renamed (shared helper; each member stands alone).
package unnamed;

public final class IntArrays {
    private IntArrays() {}

    /** (acc + value's hash) * multiplier, for a float field. */
    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** (acc + value's hash) * multiplier, for a long field. */
    public static int combineLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
