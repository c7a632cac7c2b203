// Stand-in for AndroidX core's API 30 DisplayCutout helper (waterfall insets), renamed.
package unnamed;

import android.graphics.Insets;
import android.view.DisplayCutout;

public final class v00 {
    private v00() {}

    public static Insets b(DisplayCutout cutout) {
        return cutout.getWaterfallInsets();
    }
}
