// Stand-in for kotlin's data-class hashCode and toString steps, renamed (shared helper; each member stands alone).
package unnamed;

public final class ErrorFactory {
    private ErrorFactory() {}

    /** A toString step: appends value, label, value, label in order. */
    public static void appendFields(StringBuilder sb, int first, String second, int third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }
}
