// Stand-in for Compose UI's HitPathTracker.Node, renamed: a pointer-input node on a hit path (action), the ids of the
// pointers that hit it (timestamps), whether the last hit test found it again (retained), and the nodes hit beneath
// it (its items). A pass hands the node the changes of its pointers (as the event gives them), then its children:
// Initial and Main in dispatchEvent (Main after the children), Final in finishDispatch.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionEntry extends ActionGroup {
    public final AbstractAction action;
    public final PointerIdArray timestamps = new PointerIdArray();
    public boolean retained = true;
    private final ArrayList<Object> relevantChanges = new ArrayList<>();

    public SubscriptionEntry(AbstractAction action) {
        this.action = action;
    }

    /** buildCache: keeps the changes of this node's pointers; true when there is something to dispatch. */
    public boolean dispatch(ValueMap changes, LayoutPosition parentCoordinates, SeekResult event, boolean isInBounds) {
        dispatchChildren(changes, parentCoordinates, event, isInBounds);
        if (!action.attached) {
            return true;
        }
        relevantChanges.clear();
        for (int i = 0; i < timestamps.size; i++) {
            Object change = changes.get(timestamps.get(i));
            if (change != null) {
                relevantChanges.add(change);
            }
        }
        if (relevantChanges.isEmpty()) {
            timestamps.clear();
            items.clear();
            return true;
        }
        return true;
    }

    /** Forgets pointer id where this node is not among the nodes that the pointer hits now; then the children. */
    public void recordIndexed(long pointerId, RequestInfo hitNodes) {
        if (timestamps.contains(pointerId) && !hitNodes.contains(this)) {
            timestamps.remove(pointerId);
        }
        for (int i = 0; i < items.size; i++) {
            ((SubscriptionEntry) items.elements[i]).recordIndexed(pointerId, hitNodes);
        }
    }

    /** The Initial pass (this node, then the children's) and the Main pass (the children's, then this node). */
    public boolean dispatchEvent(SeekResult event, boolean isInBounds) {
        if (relevantChanges.isEmpty() || !action.attached) {
            return false;
        }
        deliver(0);
        for (int i = 0; i < items.size; i++) {
            ((SubscriptionEntry) items.elements[i]).dispatchEvent(event, isInBounds);
        }
        deliver(1);
        return true;
    }

    /** The Final pass: this node, then the children's. */
    public boolean finishDispatch(SeekResult event) {
        if (relevantChanges.isEmpty() || !action.attached) {
            return false;
        }
        deliver(2);
        for (int i = 0; i < items.size; i++) {
            ((SubscriptionEntry) items.elements[i]).finishDispatch(event);
        }
        return true;
    }

    /** The pointer input is cancelled for this node and those beneath it. */
    public void cancel() {
        for (int i = 0; i < items.size; i++) {
            ((SubscriptionEntry) items.elements[i]).cancel();
        }
        if (action instanceof CompositionLocalConsumer && action.attached) {
            ((CompositionLocalConsumer) action).onCancelPointerInput();
        }
    }

    private void deliver(int pass) {
        if (action instanceof CompositionLocalConsumer) {
            LayoutNode2 node = action.chainHead.layoutNode;
            long size = node == null ? 0L : ((long) node.width << 32) | (node.height & 0xFFFFFFFFL);
            List changes = new ArrayList<>(relevantChanges);
            ((CompositionLocalConsumer) action).onPointerEvent(changes, pass, size);
        }
    }
}
