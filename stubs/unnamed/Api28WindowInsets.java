// Stand-in for AndroidX core's WindowInsetsCompat.Impl28 (display cutout, API 28), renamed; the platform WindowInsets does the work.
package unnamed;

import android.view.WindowInsets;

public class Api28WindowInsets extends Api20WindowInsets {
    public Api28WindowInsets(WindowInsetsCompat2 host, WindowInsets insets) {
        super(host, insets);
    }

    public Api28WindowInsets(WindowInsetsCompat2 host, Api28WindowInsets other) {
        super(host, other);
    }
}
