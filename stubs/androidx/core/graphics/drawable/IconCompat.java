// Stand-in for AndroidX core's IconCompat: a bitmap icon that turns into the platform Icon.
package androidx.core.graphics.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public final class IconCompat {
    public final Bitmap bitmap;

    private IconCompat(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** createWithBitmap. */
    public static IconCompat b(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("Bitmap must not be null.");
        }
        return new IconCompat(bitmap);
    }

    public Icon toIcon() {
        return Icon.createWithBitmap(bitmap);
    }
}
