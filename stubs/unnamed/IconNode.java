// Stand-in for Compose UI's HoverIconModifierNode, renamed: the node that sets the pointer icon shown while a pointer
// of its kind hovers over the layout, with how far its touch bounds reach out. displayIcon() shows the icon on the
// view that hosts the layout (PointerIconHelper).
package unnamed;

public abstract class IconNode extends AbstractAction {
    public AndroidPointerIcon icon;
    public DpTouchBoundsExpansion touchBoundsExpansion;

    public IconNode(AndroidPointerIcon icon, DpTouchBoundsExpansion touchBoundsExpansion) {
        this.icon = icon;
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    /** The traverse key of this kind of hover-icon node. */
    public abstract Object getNodeName();

    /** Whether the pointer type (a MotionEvent tool type) is one this node answers. */
    public abstract boolean isStylusHoverType(int pointerType);

    /** Whether a pointer of this node's kind is within the node's bounds. */
    public boolean cursorInBoundsOfNode;

    /** Shows this node's icon on the host view. */
    public void displayIcon() {
        android.view.View view = layoutNode == null ? null : layoutNode.ownerView();
        if (view != null) {
            PointerIconHelper.INSTANCE.applyPointerIcon(view, icon);
        }
    }
}
