// Stand-in for Compose UI's modifier-node invalidation helpers (invalidateMeasurement, invalidateDraw,
// invalidateSemantics), renamed: what a node asks of its layout node when its inputs change.
package unnamed;

public final class NodeInvalidation {
    private NodeInvalidation() {}

    /** invalidateMeasurement(): the layout node is measured and placed again. */
    public static void invalidateMeasurement(AbstractAction node) {
        LayoutNode2 layoutNode = node.chainHead.layoutNode;
        if (layoutNode != null) {
            layoutNode.markDirty(false);
        }
    }

    /** invalidateDraw(): nothing is drawn by the stand-ins, so there is nothing to redraw. */
    public static void invalidateDraw(AbstractAction node) {
    }

    /** invalidateSemantics(): the semantics are read from the nodes whenever they are asked for, so nothing is kept. */
    public static void invalidateSemantics(AbstractAction node) {
    }
}
