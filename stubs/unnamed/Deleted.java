// Stand-in for shared marker objects, renamed; DELETED is androidx.collection's removed-slot marker.
package unnamed;

public final class Deleted {
    private Deleted() {}

    /** Marks a SparseObjectArray slot whose entry was removed and may be reused. */
    public static final Object DELETED = new Object();

    /**
     * Guava's CompactHashing.remove(key, value, mask, table, entries, keys, values): the index of the entry removed
     * from a compact map's array storage, or -1. r70 keeps its entries in its delegate map and allocates no array
     * storage (its table is that map), so no entry is found there.
     */
    public static int x(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        return -1;
    }

    /** The account-deletion state once the deletion was requested (the profile screen's Deleted object). */
    public static final DeleteAccountState INSTANCE = DeleteAccountState.DELETED;
}
