/*
 * Holds an ordered list of subscription entries, fans a dispatch out to each of them, and prunes
 * entries whose timestamp sets have become empty. The item list starts with a 16-slot array, and
 * entries are read straight from that array up to the list's size.
 */
package unnamed;

public class ActionGroup {
    public final ElementList items;
    public final RequestInfo pool;

    public ActionGroup() {
        this.items = new ElementList(new SubscriptionEntry[16]);
        this.pool = new RequestInfo(10);
    }

    public boolean dispatchChildren(
            ValueMap dispatchScope,
            LayoutPosition mediaSource2,
            SeekResult job,
            boolean z) {
        SubscriptionEntry action;
        ElementList elementList = this.items;
        Object[] elements = elementList.elements;
        int i = elementList.size;
        boolean dispatched = false;
        // Every entry is dispatched even after one reports true, so no child is skipped; the
        // result is true if at least one child returned true.
        for (int i2 = 0; i2 < i; i2++) {
            action = (SubscriptionEntry) elements[i2];
            boolean actionChild = action.dispatch(dispatchScope, mediaSource2, job, z);
            if (actionChild || dispatched) {
                dispatched = true;
            }
        }
        return dispatched;
    }

    public void removeCompleted(SeekResult job) {
        ElementList elementList = this.items;
        // Walks from the end so that removeAt shifting later elements down never skips an
        // unvisited entry.
        for (int i = elementList.size - 1; -1 < i; i--) {
            if (((SubscriptionEntry) elementList.elements[i]).timestamps.isEmpty()) {
                elementList.removeAt(i);
            }
        }
    }
}
