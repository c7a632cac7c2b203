// Stand-in for Compose UI graphics' ImageBitmap.asAndroidBitmap, renamed: the android Bitmap behind an image.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapConverter {
    private BitmapConverter() {}

    public static Bitmap toBitmap(ImageBitmap image) {
        if (image instanceof BitmapImage) {
            return ((BitmapImage) image).bitmap;
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
    }
}
