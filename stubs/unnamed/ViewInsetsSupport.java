// Stand-in for AndroidX core's cached SDK level for insets dispatch, renamed.
package unnamed;

import android.os.Build;

public final class ViewInsetsSupport {
    private ViewInsetsSupport() {}

    public static final int API_LEVEL = Build.VERSION.SDK_INT;
}
