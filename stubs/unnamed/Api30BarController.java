// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl30 (API 30 to 34), renamed: the platform WindowInsetsController sets the status and navigation bar appearance.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class Api30BarController extends LegacyBarController {
    public Api30BarController(Window window, TypedHolder keyboard) {
        super(window, keyboard);
    }

    /** setAppearanceLightStatusBars through the platform controller; before API 35 the decor view's light flag is kept in step too, as the platform still reads it there. */
    @Override
    public void apply(boolean light) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        applyAppearance(light);
    }

    /** The platform controller's light-status-bar appearance. */
    protected final void applyAppearance(boolean light) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }

    /** setAppearanceLightNavigationBars through the platform controller. */
    @Override
    public void applyNavigation(boolean light) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        }
    }
}
