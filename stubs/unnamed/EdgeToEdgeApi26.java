// Stand-in for androidx.activity's EdgeToEdgeApi26: transparent bars whose icons are light or dark as the bar styles say.
package unnamed;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeApi26 extends EdgeToEdgeBase {
    @Override
    public void applyBarAppearance(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.applyBarAppearance(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        setLightBars(window, view, !statusBarIsDark, !navigationBarIsDark);
    }
}
