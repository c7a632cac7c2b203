// Stand-in for Compose foundation's ScrollableNode as FlowLayoutNode (ScrollingContainerNode) delegates to it, renamed: a modifier node that keeps the
// scrollable's inputs (overscroll effect, fling behaviour, orientation, state, the two direction flags), made with them and given new ones by
// update; the plain renderer runs no drag or fling through it.
package unnamed;

public final class LayoutDelegateNode extends AbstractAction {
    public CanvasContent overscrollEffect;
    public SpacingConfig spacing;
    public SourceHolder flingBehavior;
    public Arrangement arrangement;
    public Orientation orientation;
    public LayoutParams state;
    public boolean reverseLayout;
    public boolean isLtr;

    public LayoutDelegateNode(CanvasContent overscrollEffect, SpacingConfig spacing, SourceHolder flingBehavior,
            Arrangement arrangement, Orientation orientation, LayoutParams state, boolean reverseLayout, boolean isLtr) {
        update(overscrollEffect, spacing, flingBehavior, arrangement, orientation, state, reverseLayout, isLtr);
    }

    public void update(CanvasContent overscrollEffect, SpacingConfig spacing, SourceHolder flingBehavior,
            Arrangement arrangement, Orientation orientation, LayoutParams state, boolean reverseLayout, boolean isLtr) {
        this.overscrollEffect = overscrollEffect;
        this.spacing = spacing;
        this.flingBehavior = flingBehavior;
        this.arrangement = arrangement;
        this.orientation = orientation;
        this.state = state;
        this.reverseLayout = reverseLayout;
        this.isLtr = isLtr;
    }
}
