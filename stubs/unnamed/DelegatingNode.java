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
            d.attach(owner);
        }
    }

    @Override
    public void detach() {
        for (AbstractAction d = child; d != null; d = d.next) {
            d.detach();
        }
        super.detach();
    }
}
