// Stand-in for Compose UI's DelegatingNode, renamed: a modifier node that owns further nodes (its delegates, linked
// from child through next); they attach and detach with it.
package unnamed;

public abstract class DelegatingNode extends AbstractAction {
    /** The kinds that this node handles itself. */
    public int aggregateMask;
    /** The first delegate; the others follow through next. */
    public AbstractAction child;

    /** Adds a delegate; it shares this node's chain head and attaches now if this node is attached. */
    public <T extends AbstractAction> T delegateTo(T delegate) {
        delegate.chainHead = chainHead;
        if (child == null) {
            child = delegate;
        } else {
            AbstractAction last = child;
            while (last.next != null) {
                last = last.next;
            }
            last.next = delegate;
        }
        if (attached) {
            delegate.attach(layoutNode);
        }
        return delegate;
    }

    @Override
    public void attach(LayoutNode2 owner) {
        super.attach(owner);
        for (AbstractAction d = child; d != null; d = d.next) {
            if (!d.attached) { // one delegated in onAttach is attached already
                d.attach(owner);
            }
        }
    }

    @Override
    public void detach() {
        for (AbstractAction d = child; d != null; d = d.next) {
            d.detach();
        }
        super.detach();
    }

    /** delegate(node) under the name FlowLayoutNode uses: the node becomes a delegate of this one. */
    public CachedNode attachChild(CachedNode node) {
        return delegateTo((AbstractAction) node);
    }

    /** undelegate(node): the delegate leaves this node (detached if still attached) and heads its own chain again. */
    public void detachChild(CachedNode node) {
        AbstractAction delegate = (AbstractAction) node;
        AbstractAction previous = null;
        for (AbstractAction d = child; d != null; previous = d, d = d.next) {
            if (d == delegate) {
                if (previous == null) {
                    child = d.next;
                } else {
                    previous.next = d.next;
                }
                d.next = null;
                if (d.attached) {
                    d.detach();
                }
                d.chainHead = d;
                return;
            }
        }
    }

    /** onAttach as FlowLayoutNode names it (ensureDelegate). */
    public void ensureDelegate() {
    }

    @Override
    public void onAttach() {
        ensureDelegate();
    }

    /** onDetach as FlowLayoutNode names it (detachCachedNode). */
    public void detachCachedNode() {
    }

    @Override
    public void onDetach() {
        detachCachedNode();
    }

    /** ObserverModifierNode.onObservedReadsChanged as FlowLayoutNode names it (onPointerIconChanged). */
    public void onPointerIconChanged() {
    }

    /** onObservedReadsChanged under the name LayoutAwareNode2 (ObserverModifierNode) gives it. */
    public void attachObserver() {
        onPointerIconChanged();
    }

    /** DelegatableNode.onLayoutDirectionChange: the layout direction of the node's layout node changed. */
    public void onLayoutDirectionChanged() {
    }
}
