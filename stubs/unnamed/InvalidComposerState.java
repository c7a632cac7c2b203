// Stand-in for a renamed grab-bag of kotlin compiler helpers (shared helper; each member stands alone).
package unnamed;

public final class InvalidComposerState {
    /** One step of a data class hashCode over a boolean: (hash + Boolean.hashCode(value)) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    private InvalidComposerState() {}

    /**
     * The else branch of a composable's when over an enum: an empty replace group under key, then the
     * NoWhenBranchMatchedException for the caller to throw.
     */
    public static kotlin.NoWhenBranchMatchedException create(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** The exception of a when-branch that no case matched (create), as the redeem screen names it. */
    public static kotlin.NoWhenBranchMatchedException unexpectedBranch(Composer composer, int key, boolean unused) {
        return create(composer, key, unused);
    }
}
