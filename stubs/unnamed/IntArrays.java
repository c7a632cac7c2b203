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
}
