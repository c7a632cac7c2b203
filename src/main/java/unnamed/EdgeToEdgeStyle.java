package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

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
        // The controller is chosen by API level. It receives the inverse of statusBarDark for the
        // status bar and of navigationBarDark for the navigation bar (a no-op before API 26).
        int sdk = Build.VERSION.SDK_INT;
        LegacyBarController controller = sdk >= 35 ? new Api35BarController(window, holder) : sdk >= 30 ? new Api30BarController(window, holder) : sdk >= 26 ? new Api26BarController(window, holder) : new LegacyBarController(window, holder);
        controller.apply(!statusBarDark);
        controller.applyNavigation(!navigationBarDark);
    }
}
