// Stand-in for an R8-shared int table that the kind-13 TypedHolder loads and never reads, renamed; no entry is read.
package unnamed;

public final class PrecomputedInts {
    public static final int[] VALUES = new int[0];

    private PrecomputedInts() {
    }
}
