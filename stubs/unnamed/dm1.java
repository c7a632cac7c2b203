// Stand-in for Guava's ImmutableList factory under the shrunk name dm1 (members as the callers name them).
package unnamed;

public final class dm1 {
    private dm1() {
    }

    /** ImmutableList.of(element). */
    public static xj3 s(Object element) {
        if (element == null) {
            throw new NullPointerException("at index 0");
        }
        return new xj3(new Object[] {element});
    }
}
