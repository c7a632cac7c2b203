// Stand-in for AndroidX core's WindowInsetsCompat.Impl30 (insets by type, API 30), renamed; the platform WindowInsets does the work.
package unnamed;

import android.view.WindowInsets;

public class Api30WindowInsets extends Api29WindowInsets {
    /** Insets with nothing left to consume. */
    public static final WindowInsetsCompat2 INSTANCE = WindowInsetsCompat2.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public Api30WindowInsets(WindowInsetsCompat2 host, WindowInsets insets) {
        super(host, insets);
    }

    public Api30WindowInsets(WindowInsetsCompat2 host, Api30WindowInsets other) {
        super(host, other);
    }
}
