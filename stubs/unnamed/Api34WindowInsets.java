// Stand-in for AndroidX core's WindowInsetsCompat.Impl34 (API 34), renamed; the platform WindowInsets does the work.
package unnamed;

import android.view.WindowInsets;

public class Api34WindowInsets extends Api31WindowInsets {
    /** Insets with nothing left to consume. */
    public static final WindowInsetsCompat2 INSTANCE = WindowInsetsCompat2.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public Api34WindowInsets(WindowInsetsCompat2 host, WindowInsets insets) {
        super(host, insets);
    }

    public Api34WindowInsets(WindowInsetsCompat2 host, Api34WindowInsets other) {
        super(host, other);
    }
}
