package unnamed;

/**
 * Stores a layout as the owner's pending layout.
 */
public final class PendingLayoutSetter implements LayoutCallback {
    public final LayoutOwner owner;

    public PendingLayoutSetter(LayoutOwner owner) {
        this.owner = owner;
    }

    public final void setPendingLayout(LayoutItem layoutNode) {
        // Replaces any earlier pending layout.
        owner.pendingLayout = layoutNode;
    }
}
