// Stand-in for Compose UI's RectHelper (IntRect.toAndroidRect, IntRect being RectValues here), renamed.
package unnamed;

import android.graphics.Rect;

public final class RectConversions {
    private RectConversions() {}

    public static Rect toAndroidRect(RectValues rect) {
        return new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
