/*
 * Builds a real Activity under Robolectric and applies EdgeToEdgeStyle twice to its window and
 * decor view, then reads the colours, fitsSystemWindows flag and insets-controller appearance. The
 * first pass uses light styles with both boolean flags false, and the second uses dark styles with
 * both flags true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Edge-to-edge start (job 1): transparent bars, content behind them, status icons dark only over a light bar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EdgeToEdgeStyleTest {

    @Test
    public void barsGoTransparentAndStatusIconsFollowTheBarShade() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        BarStyle light = new BarStyle(1, new BarStyleLambdas((byte) 7));
        BarStyle dark = new BarStyle(2, new BarStyleLambdas((byte) 8));
        EdgeToEdgeStyle style = new EdgeToEdgeStyle();
        WindowInsetsController controller = window.getInsetsController();
        int lightBars = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        int lightNavigation = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;

        // Two light styles with false flags: both bar colours become 0 (transparent), the decor
        // stops fitting system windows, and both light-appearance bits are set.
        style.applyBarAppearance(light, light, window, decor, false, false);
        assertEquals(0, window.getStatusBarColor());
        assertEquals(0, window.getNavigationBarColor());
        assertFalse(decor.getFitsSystemWindows());
        // Masking isolates the single bit, since other appearance bits may also be set.
        assertEquals(lightBars, controller.getSystemBarsAppearance() & lightBars);
        assertEquals(lightNavigation, controller.getSystemBarsAppearance() & lightNavigation);

        // The dark pass must clear the bits the light pass set, so appearance is reassigned, not
        // only added to.
        style.applyBarAppearance(dark, dark, window, decor, true, true);
        assertEquals(0, controller.getSystemBarsAppearance() & lightBars);
        assertEquals(0, controller.getSystemBarsAppearance() & lightNavigation);
    }
}
