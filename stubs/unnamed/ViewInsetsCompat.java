// Stand-in for AndroidX core's ViewCompat.getRootWindowInsets, renamed.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewInsetsCompat {
    private ViewInsetsCompat() {}

    /** The insets dispatched to the view's root, or null when the view is not attached. */
    public static WindowInsetsCompat2 getRootWindowInsets(View view) {
        WindowInsets root = view.getRootWindowInsets();
        if (root == null) {
            return null;
        }
        WindowInsetsCompat2 insets = WindowInsetsCompat2.toWindowInsetsCompat(root, null);
        insets.mImpl.setRootWindowInsets(insets);
        insets.mImpl.copyRootViewBounds(view.getRootView());
        return insets;
    }
}
