// Stand-in for Compose UI graphics' PathOperation value-class helpers, renamed (shared helper; each member stands
// alone).
package unnamed;

public final class TransitionGuards {
    private TransitionGuards() {}

    /** PathOperation equality: the same operation code. */
    public static boolean opEquals(int operation, int other) {
        return operation == other;
    }
}
