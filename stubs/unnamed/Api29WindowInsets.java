// Stand-in for AndroidX core's WindowInsetsCompat.Impl29 (gesture insets, API 29), renamed; the platform WindowInsets does the work.
package unnamed;

import android.view.WindowInsets;

public class Api29WindowInsets extends Api28WindowInsets {
    public Api29WindowInsets(WindowInsetsCompat2 host, WindowInsets insets) {
        super(host, insets);
    }

    public Api29WindowInsets(WindowInsetsCompat2 host, Api29WindowInsets other) {
        super(host, other);
    }
}
