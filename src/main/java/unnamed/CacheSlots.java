/*
 * Groups five empty int-keyed SparseArray lookups with a fixed width and height. The pending
 * request and current state start as null and can be reassigned.
 */
package unnamed;

import android.util.SparseArray;

public final class CacheSlots {
    public final SparseArray byIndex;
    public final SparseArray byKey;
    public final SparseArray byId;
    public final SparseArray byTag;
    public final SparseArray byHandle;
    public final int width;
    public final int height;
    public PendingRequest pendingRequest;
    public SlotState currentState;

    public CacheSlots(int w, int h) {
        this.width = w;
        this.height = h;
        byIndex = new SparseArray<>();
        byKey = new SparseArray<>();
        byId = new SparseArray<>();
        byTag = new SparseArray<>();
        byHandle = new SparseArray<>();
    }
}
