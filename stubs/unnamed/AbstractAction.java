// Stand-in for Compose UI's Modifier.Node, renamed: the node that a ModifierNodeElement creates for a layout node.
// It keeps its layout node and its place in the chain (or under the DelegatingNode that owns it); attach/detach
// follow the layout node's modifier. Callers that name it ui2, Node or UiNode are pointed here.
package unnamed;

public abstract class AbstractAction implements CachedNode {
    /** The node at the head of this node's chain (this node unless it is a delegate of another). */
    public AbstractAction chainHead = this;
    /** The next node of the chain, or the next delegate of the same owner. */
    public AbstractAction next;
    /** The previous node of the chain. */
    public AbstractAction parent;
    public int kindSet;
    public int aggregateKindSet;
    public boolean attached;
    /** The layout node that holds this node, while attached. */
    public LayoutNode2 layoutNode;
    /** The owner scope its snapshot reads are observed under (Modifier.Node's ownerScope), made on first use. */
    public NodeAttachedProbe observer;
    /** Modifier.Node's detachedListener: run once when the node detaches (a hit-path tracker drops the node then). */
    public ZeroArgFunction callback;

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Whether an update of the element may invalidate this node (autoInvalidate). */
    public boolean canInvalidate() {
        return true;
    }

    /** Attaches the node (and its delegates) to the layout node. */
    public void attach(LayoutNode2 owner) {
        if (attached) {
            throw new IllegalStateException("attach invoked on a node that is already attached");
        }
        layoutNode = owner;
        attached = true;
        onAttach();
    }

    /** Detaches the node (and its delegates). */
    public void detach() {
        if (!attached) {
            throw new IllegalStateException("detach invoked on a node that is not attached");
        }
        onDetach();
        if (coroutineScope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(coroutineScope, null);
            coroutineScope = null;
        }
        attached = false;
        layoutNode = null;
        ZeroArgFunction listener = callback;
        if (listener != null) {
            callback = null;
            listener.invoke();
        }
    }

    private kotlinx.coroutines.CoroutineScope coroutineScope;

    /** Modifier.Node.coroutineScope: a scope on the main thread for the node's work, cancelled when the node detaches. */
    public kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    Composer.effectContext().plus(kotlinx.coroutines.JobKt.Job(null)));
        }
        return coroutineScope;
    }

    /** getCoroutineScope() as some callers name it. */
    public kotlinx.coroutines.CoroutineScope E0() {
        return getCoroutineScope();
    }
}
