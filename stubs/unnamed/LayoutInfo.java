// Stand-in for the app's layout-class helper as MainScreenKt names it, renamed: a wide layout is a window at least 600 dp wide.
package unnamed;

import android.content.res.Configuration;

public final class LayoutInfo {
    private LayoutInfo() {}

    public static boolean isWideLayout(Composer composer) {
        return ((Configuration) composer.consume(AndroidLocals.LOCAL_CONFIGURATION)).screenWidthDp >= 600;
    }
}
