// Stand-in for Compose UI's requireOwner on a layout node, renamed (shared helper; each member stands alone).
package unnamed;

public final class LayoutNodeAccess {
    private LayoutNodeAccess() {}

    /** The view that owns the node's tree (its ComposeHostView), or null when the tree has none. */
    public static Object getOwner(LayoutNode2 node) {
        return node.ownerView();
    }
}
