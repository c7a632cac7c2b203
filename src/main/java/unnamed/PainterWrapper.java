/*
 * Painter that draws a VectorGroup through a VectorRenderer, using the alpha and color filter most
 * recently applied to it. When no filter was applied, it uses the renderer's intrinsic filter
 * instead. When flipRtl is true and the layout is right-to-left, it mirrors the drawing around the
 * canvas center. The renderer's invalidate callback is a CallbackTask bound to this painter, and
 * the intrinsic size comes from sizeState.
 */
package unnamed;

import kotlin.Unit;

public final class PainterWrapper extends Painter {

    public final VectorRenderer painterNode;
    public final Lazy2 colorFilter2;
    /**
     * Starts at 1, fully opaque, until applyAlpha replaces it.
     */
    public float alpha2;
    public TintFilter painter;

    /**
     * Intrinsic size as a packed long. It starts at 0, which getSize returns until the state is
     * updated.
     */
    public final Lazy2 sizeState = ComposeUtils.mutableStateOf(new PackedSize(0L));

    public final Lazy2 flipRtl = ComposeUtils.mutableStateOf(Boolean.FALSE);

    public PainterWrapper(VectorGroup vectorGroup) {
        VectorRenderer renderer = new VectorRenderer(vectorGroup);
        renderer.invalidateCallback = new CallbackTask(this, (byte) 1);
        this.painterNode = renderer;
        MutationPolicy mutationPolicy = MutationPolicy.neverEqualPolicy;
        this.colorFilter2 = new Lazy2(Unit.INSTANCE, mutationPolicy);
        this.alpha2 = 1.0f;
    }

    @Override
    public final void applyAlpha(float alpha) {
        this.alpha2 = alpha;
    }

    @Override
    public final void applyColorFilter(TintFilter colorFilter) {
        this.painter = colorFilter;
    }

    @Override
    public final long getSize() {
        return ((PackedSize) this.sizeState.getValue()).packed;
    }

    @Override
    public final void onDraw(DrawScope2 drawScope) {
        CanvasDrawScope canvasScope = drawScope.canvasScope;
        TintFilter filter = this.painter;
        VectorRenderer renderer = this.painterNode;
        if (filter == null) {
            filter = (TintFilter) renderer.intrinsicColorFilter.getValue();
        }

        // Mirroring needs both the flipRtl flag and an Rtl layout direction. For example, a
        // flipped painter in a left-to-right layout draws without mirroring.
        if (((Boolean) this.flipRtl.getValue()).booleanValue() && drawScope.getLayoutDirection() == LayoutDirection2.Rtl) {
            long center = canvasScope.getCenter();
            TransformState context = canvasScope.context;
            long l = context.getSize();
            context.getCanvas().save();
            try {
                // Mirror horizontally around the center for right-to-left layouts.
                ((MultiTypeHolder) context.transform).translateAroundCenter(-1.0f, 1.0f, center);
                renderer.draw(drawScope, this.alpha2, filter);
            } finally {
                // Runs in finally so the canvas save is undone and the size restored even if
                // drawing throws.
                ColorFormatter.restore(context, l);
            }
        } else {
            renderer.draw(drawScope, this.alpha2, filter);
        }
        // The value is read but not used. Its never-equal policy makes every write count as a
        // change for whatever observed this draw.
        this.colorFilter2.getValue();
    }
}
