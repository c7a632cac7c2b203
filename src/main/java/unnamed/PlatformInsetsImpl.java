package unnamed;

import android.view.WindowInsets;

public class PlatformInsetsImpl extends sv4
{

    public PlatformInsetsImpl(zv4 insetsCompat, WindowInsets insets) {
        super(insetsCompat, insets);
    }

    /**
     * Built from another instance. Which state is taken from it is decided by sv4.
     */
    public PlatformInsetsImpl(zv4 insetsCompat, PlatformInsetsImpl other) {
        super(insetsCompat, other);
    }
}
