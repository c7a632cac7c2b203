// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl26 (API 26 to 29), renamed: status bars as before API 26 (what it adds is for the navigation bar, which no caller sets yet).
package unnamed;

import android.view.Window;

public class Api26BarController extends LegacyBarController {
    public Api26BarController(Window window, TypedHolder keyboard) {
        super(window, keyboard);
    }
}
