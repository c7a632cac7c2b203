// Stand-in for the owner of a pending layout (PendingLayoutSetter), renamed.
package unnamed;

public class LayoutOwner {
    public LayoutItem pendingLayout;

    // The same name as TimelineView gives a layout modifier's coordinator (LayoutModifierNodeCoordinator, plain): its node and the coordinator it wraps.
    /** The layout modifier node that measures (the coordinator's layoutModifierNode). */
    public LayoutAwareNode layoutNode;
    /** The coordinator wrapped, whose delegate the node measures. */
    public Modifier2 wrapped;
}
