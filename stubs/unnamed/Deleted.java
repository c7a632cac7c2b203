// Stand-in for shared marker objects, renamed; DELETED is androidx.collection's removed-slot marker.
package unnamed;

public final class Deleted {
    private Deleted() {}

    /** Marks a SparseObjectArray slot whose entry was removed and may be reused. */
    public static final Object DELETED = new Object();
}
