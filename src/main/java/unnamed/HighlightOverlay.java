/*
 * Draws its content and then a translucent full-size overlay: alpha 0.3 while dragging, or 0.1
 * while focused or highlighted. onAttach starts background work tied to this node.
 */
package unnamed;

public final class HighlightOverlay extends AbstractAction implements ws0 {
    public final InteractionSource viewModel;
    public boolean dragging;
    public boolean focused;
    public boolean highlighted;

    public HighlightOverlay(InteractionSource viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onAttach() {
        sh0.A(this.E0(), null, new q4(this, null, (byte) 4), 3);
    }

    @Override
    public final void O(DrawScope2 drawContent) {
        drawContent.a();
        xs0 drawScope = drawContent.a;
        // Dragging takes precedence, so a dragged, focused node gets only the 0.3 overlay.
        if (this.dragging) {
            xs0.j0(drawContent, e60.b(e60.b, 0.3f), 0L, drawScope.d(), 122);
            return;
        }
        if (!this.focused && !this.highlighted) {
            return;
        }
        xs0.j0(drawContent, e60.b(e60.b, 0.1f), 0L, drawScope.d(), 122);
    }
}
