// Stand-in for kotlin's data-class hashCode and toString steps, renamed (shared helper; each member stands alone).
package unnamed;

public final class ErrorFactory {
    private ErrorFactory() {}

    /** (acc + value's hash) * multiplier, for a boolean field. */
    public static int mix(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** A toString step: appends value, label, value, label in order. */
    public static void appendFields(StringBuilder sb, int first, String second, int third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /** A composable when's missing branch as CastStatusContent names it: InvalidComposerState.create. */
    public static kotlin.NoWhenBranchMatchedException invalidBranch(Composer composer, int key, boolean unused) {
        return InvalidComposerState.create(composer, key, unused);
    }
}
