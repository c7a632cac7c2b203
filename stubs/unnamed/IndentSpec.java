// Stand-in for Compose UI text's TextIndent, renamed; its callers only compare it.
package unnamed;

public final class IndentSpec {

    /** TextIndent.None: no indent. */
    public static final IndentSpec none = new IndentSpec();
}
