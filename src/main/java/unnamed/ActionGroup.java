package unnamed;

public class ActionGroup {
    public final ElementList items;
    public final RequestInfo pool;

    public ActionGroup() {
        // Starts with room for 16 children.
        this.items = new ElementList(new ActionChild[16]);
        this.pool = new RequestInfo(10);
    }

    public boolean dispatchChildren(
            DispatchScope dispatchScope,
            MediaSource2 mediaSource2,
            Completion job,
            boolean z) {
        ActionChild action;
        ElementList elementList = this.items;
        Object[] elements = elementList.elements;
        // size is read once, so children added during dispatch are not visited in this pass.
        int i = elementList.size;
        boolean dispatched = false;
        // Every child is dispatched even after one succeeds. The result is true if any child
        // dispatched.
        for (int i2 = 0; i2 < i; i2++) {
            action = (ActionChild) elements[i2];
            boolean actionChild = action.dispatch(dispatchScope, mediaSource2, job, z);
            if (actionChild || dispatched) {
                dispatched = true;
            }
        }
        return dispatched;
    }

    public void removeCompleted(Completion job) {
        ElementList elementList = this.items;
        // Walks backwards so removals shift only slots already checked.
        for (int i = elementList.size - 1; -1 < i; i--) {
            if (((ActionChild) elementList.elements[i]).completion.isComplete()) {
                elementList.removeAt(i);
            }
        }
    }
}
