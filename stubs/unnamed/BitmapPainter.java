// Stand-in for Compose UI graphics' BitmapPainter: the painter of one ImageBitmap (Image(bitmap) remembers one per bitmap).
package unnamed;

public final class BitmapPainter extends Painter {
    public final ImageBitmap image;

    public BitmapPainter(ImageBitmap image) {
        this.image = image;
    }

    public float alpha = 1f;
    public TintFilter colorFilter;

    @Override
    public void applyAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void applyColorFilter(TintFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    /** Size.Unspecified: the image keeps no pixel size here (both halves NaN). */
    @Override
    public long getSize() {
        return 0x7FC000007FC00000L;
    }

    /** Nothing is drawn by the stand-ins. */
    @Override
    public void onDraw(DrawScope2 drawScope) {
    }
}
