// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl26 (API 26 to 29), renamed: status bars as before API 26, and light navigation bars through the decor view's flag.
package unnamed;

import android.view.View;
import android.view.Window;

public class Api26BarController extends LegacyBarController {
    public Api26BarController(Window window, TypedHolder keyboard) {
        super(window, keyboard);
    }

    /** setAppearanceLightNavigationBars: dark navigation bar icons when light is true. */
    @Override
    public void applyNavigation(boolean light) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
