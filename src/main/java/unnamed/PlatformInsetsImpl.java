package unnamed;

import android.view.WindowInsets;

public class PlatformInsetsImpl extends Api30WindowInsets
{

    public PlatformInsetsImpl(WindowInsetsCompat2 insetsCompat, WindowInsets insets) {
        super(insetsCompat, insets);
    }

    /**
     * Built from another instance. Which state is taken from it is decided by Api30WindowInsets.
     */
    public PlatformInsetsImpl(WindowInsetsCompat2 insetsCompat, PlatformInsetsImpl other) {
        super(insetsCompat, other);
    }
}
