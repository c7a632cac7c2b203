// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl35 (API 35 and later), renamed: only the platform WindowInsetsController sets the bar appearance.
package unnamed;

import android.view.Window;

public class Api35BarController extends Api30BarController {
    public Api35BarController(Window window, TypedHolder keyboard) {
        super(window, keyboard);
    }

    @Override
    public void apply(boolean light) {
        applyAppearance(light);
    }
}
