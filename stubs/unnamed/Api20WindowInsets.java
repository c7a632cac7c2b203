// Stand-in for AndroidX core's WindowInsetsCompat.Impl21 (API 21 to 27), renamed; the platform WindowInsets does the work.
package unnamed;

import android.view.WindowInsets;

public class Api20WindowInsets extends RawWindowInsets {
    public Api20WindowInsets(WindowInsetsCompat2 host, WindowInsets insets) {
        super(host, insets);
    }

    public Api20WindowInsets(WindowInsetsCompat2 host, Api20WindowInsets other) {
        super(host, other);
    }
}
