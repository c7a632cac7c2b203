package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Applies a style to the system bars of a window.
 */
public abstract class SystemBarsStyle {

    /**
     * Applies bar appearance settings to the window.
     *
     * @param statusBarStyle The style for the status bar
     * @param navigationBarStyle The style for the navigation bar
     * @param window The window to apply styles to
     * @param view The view associated with the window
     * @param statusBarFlag Flag for the status bar
     * @param navigationBarFlag Flag for the navigation bar
     */
    public abstract void applyBarAppearance(
        BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
        boolean statusBarFlag, boolean navigationBarFlag
    );

    /**
     * Applies further adjustments to the window.
     *
     * <p>By default, this method does nothing.
     */
    public void applyToWindow(Window window) {
        // Default implementation does nothing
    }
}
