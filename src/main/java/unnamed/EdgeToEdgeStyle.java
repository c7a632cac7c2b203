package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class EdgeToEdgeStyle extends SystemBarsStyle {
    @Override
    public void applyBarAppearance(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        // getClass throws on any null argument before the window is changed.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        // Transparent bars let content draw beneath them.
        ComposeUtils.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        TypedHolder holder = new TypedHolder(view);
        // The controller is chosen by API level. It receives the inverse of statusBarDark, and
        // navigationBarDark sets the navigation bar icon appearance where the platform supports it.
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new Api35BarController(window, holder) : sdk >= 30 ? new Api30BarController(window, holder) : sdk >= 26 ? new Api26BarController(window, holder) : new LegacyBarController(window, holder)).apply(!statusBarDark);
        if (sdk >= 30) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.setSystemBarsAppearance(navigationBarDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        } else if (sdk >= 26) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(navigationBarDark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
