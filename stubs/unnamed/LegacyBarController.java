// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl23 (before API 26), renamed: light status bars through the decor view's system UI flag.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class LegacyBarController {
    public final Window window;
    /** The soft-keyboard controller of the window's view (kept for the keyboard calls; none is made here yet). */
    public final TypedHolder keyboard;

    public LegacyBarController(Window window, TypedHolder keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    /** setAppearanceLightStatusBars: dark status bar icons on a light background when light is true (API 23 and later). */
    public void apply(boolean light) {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        View decorView = window.getDecorView();
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** setAppearanceLightNavigationBars: before API 26 the navigation bar has no light appearance. */
    public void applyNavigation(boolean light) {
    }
}
