// Stand-in for Compose UI graphics' SolidColor brush, renamed: paints with one color (a packed Color long).
package unnamed;

public final class PaintStyle extends Image {
    /** SolidColor(Color.Black): the brush that material-style icon paths are drawn with. */
    public static final PaintStyle DEFAULT_PAINT = new PaintStyle(Color.b);

    public final long value;

    public PaintStyle(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaintStyle && value == ((PaintStyle) other).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** The color, its alpha multiplied by the given one; no shader. */
    @Override
    public void applyTo(long size, PaintSpec paint, float alpha) {
        int argb = ColorKt.argbOf(value);
        if (alpha != 1f) {
            argb = (argb & 0x00FFFFFF) | (Math.round(((argb >>> 24) / 255f) * alpha * 255f) << 24);
        }
        paint.paint.setColor(argb);
        paint.paint.setShader(null);
    }
}
