// Stand-in for a class of R8-merged static helpers under this name; each member says what it does.
package unnamed;

public final class IntArrays {
    private IntArrays() {
    }

    /** Atomically sets node's prev link to update if it still holds expected (kotlinx's _prev.compareAndSet). */
    @SuppressWarnings("unchecked")
    public static boolean compareAndSetPrev(LinkedNode node, Object expected, LinkedNode update) {
        return LinkedNode.prevUpdater.compareAndSet(node, expected, update);
    }


    /** (acc + value's hash) * multiplier, for a float field. */
    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }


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
