// Stand-in for a renamed grab-bag of kotlin compiler helpers (shared helper; each member stands alone).
package unnamed;

public final class InvalidComposerState {
    /** One step of a data class hashCode over a boolean: (hash + Boolean.hashCode(value)) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    private InvalidComposerState() {}
}
