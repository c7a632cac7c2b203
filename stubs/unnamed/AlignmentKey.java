// Stand-in for Compose UI's AlignmentLine, renamed: a key under which a measure result reports a position (Integer.MIN_VALUE: unspecified); compared by identity.
package unnamed;

public class AlignmentKey {
    /** AlignmentLine.Unspecified. */
    public static final int UNSPECIFIED = Integer.MIN_VALUE;
}
