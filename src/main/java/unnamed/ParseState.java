/*
 * Immutable holder of a StringBuilder with leading and trailing flags; the builder is kept by
 * reference, so its contents stay mutable.
 */
package unnamed;

public final class ParseState {
    public final boolean leading;
    public final StringBuilder builder;
    public final boolean trailing;

    public ParseState(StringBuilder builder, boolean leading, boolean trailing) {
        this.builder = builder;
        this.leading = leading;
        this.trailing = trailing;
    }
}
