// Stand-in for the owner of a pending layout (PendingLayoutSetter), renamed.
package unnamed;

public class LayoutOwner {
    public LayoutItem pendingLayout;
}
