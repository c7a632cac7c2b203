// Stand-in for Compose UI's window-flag helpers, renamed: isSecure tells whether the window of a view has FLAG_SECURE.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class WindowFlags {
    private WindowFlags() {}

    public static boolean isSecure(View view) {
        ViewGroup.LayoutParams params = view.getRootView().getLayoutParams();
        return params instanceof WindowManager.LayoutParams
                && (((WindowManager.LayoutParams) params).flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }
}
