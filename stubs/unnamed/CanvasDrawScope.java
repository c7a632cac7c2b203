// Stand-in for Compose UI graphics' CanvasDrawScope, renamed: draws on the canvas of its draw params (a), with paints configured for a brush, style, alpha, color filter and filter quality.
package unnamed;

public final class CanvasDrawScope {
    public final CanvasDrawParams a;

    public CanvasDrawScope(CanvasDrawParams a) {
        this.a = a;
    }

    /** The size drawn into. */
    public long d() {
        return a.size;
    }

    /**
     * configurePaint: the paint for a brush (none: opaque black at the alpha), a draw style, an alpha, a color filter
     * and a filter quality (0: none); blend modes other than the default source-over are not applied.
     */
    public PaintSpec c(Image brush, DrawStyle style, float alpha, TintFilter filter, int blendMode, int filterQuality) {
        PaintSpec paint = new PaintSpec();
        if (brush != null) {
            brush.applyTo(d(), paint, alpha);
        } else {
            paint.paint.setAlpha(Math.round(alpha * 255f));
        }
        paint.paint.setStyle(style instanceof Fill ? android.graphics.Paint.Style.FILL : android.graphics.Paint.Style.STROKE);
        paint.paint.setColorFilter(filter == null ? null : filter.nativeFilter);
        paint.paint.setFilterBitmap(filterQuality != 0);
        return paint;
    }

    /** The draw context: the canvas drawn on, the size drawn into and the transform applied (set by whoever draws). */
    public final TransformState context = new TransformState(null, 0L);

    /** The center of the size drawn into (a packed Offset). */
    public long getCenter() {
        long size = d();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float y = Float.intBitsToFloat((int) size) / 2f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
