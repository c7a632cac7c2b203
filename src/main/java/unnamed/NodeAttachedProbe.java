/*
 * Implements AttachedCheck by casting the wrapped node to AbstractAction and reading its chain
 * head's attached flag, so the node must be an AbstractAction.
 */
package unnamed;

/**
 * Reports whether the wrapped node's chain is attached.
 */
public final class NodeAttachedProbe implements AttachedCheck {
    public static final NodeFactory defaultFactory = new NodeFactory((byte) 9);

    public final LayoutAwareNode2 node;

    public NodeAttachedProbe(LayoutAwareNode2 layoutAwareNode2) {
        node = layoutAwareNode2;
    }

    @Override
    public final boolean isAttached() {
        return ((AbstractAction) node).chainHead.attached;
    }
}
