// Stand-in for Compose UI's LayoutNodeDrawScope, renamed: the draw scope of a layout node over its canvas draw scope; it fills rectangles and rounded rectangles with a brush.
package unnamed;

public abstract class DrawScope2 {
    public CanvasDrawScope canvasScope;

    public abstract void fillRoundRect(Image brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style);

    public abstract void fillRect(Image brush, long topLeft, long size, float alpha, DrawStyle style);

    /** The layout direction of the node being drawn. */
    public LayoutDirection2 layoutDirection = LayoutDirection2.Ltr;

    public LayoutDirection2 getLayoutDirection() {
        return layoutDirection;
    }

    /** ContentDrawScope.drawContent: the rest of the chain and the children; the stand-ins draw nothing. */
    public void drawContent() {
    }

    /** drawContent() as ContentDrawScope's callers name it. */
    public void a() {
        drawContent();
    }

    /** The scope drawn in, as callers of the obfuscated DrawScope (xs0) name it. */
    public final xs0 a = new xs0(this);

    /** Density.density of the node being drawn: pixels per dp (set by whoever draws; 1 until then). */
    public float density = 1f;
}
