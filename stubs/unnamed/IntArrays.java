// Stand-in for kotlin's data-class hashCode and toString steps, renamed (shared helper; each member stands alone).
package unnamed;

public final class IntArrays {
    private IntArrays() {}

    /** (acc + value's hash) * multiplier, for a long field. */
    public static int combineLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** A data-class toString step: appends the four parts in order (value, next label, value, next label). */
    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }
}
