// Stand-in for Compose UI graphics' BitmapPainter: the painter of one ImageBitmap (Image(bitmap) remembers one per bitmap).
package unnamed;

public final class BitmapPainter extends Painter {
    public final ImageBitmap image;

    public BitmapPainter(ImageBitmap image) {
        this.image = image;
    }
}
