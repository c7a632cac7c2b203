// Stand-in for Compose foundation's OverscrollEffect, renamed: node is the modifier node that a scrolling container takes on as a delegate so that the effect sees the container's layout (nothing is drawn).
package unnamed;

public class CanvasContent {
    public final AbstractAction node;

    public CanvasContent(AbstractAction node) {
        this.node = node;
    }
}
