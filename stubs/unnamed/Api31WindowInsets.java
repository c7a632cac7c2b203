// Stand-in for AndroidX core's WindowInsetsCompat.Impl31 (API 31 to 33), renamed; the platform WindowInsets does the work.
package unnamed;

import android.view.WindowInsets;

public class Api31WindowInsets extends PlatformInsetsImpl {
    public Api31WindowInsets(WindowInsetsCompat2 host, WindowInsets insets) {
        super(host, insets);
    }

    public Api31WindowInsets(WindowInsetsCompat2 host, Api31WindowInsets other) {
        super(host, other);
    }
}
