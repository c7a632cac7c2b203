// Stand-in for Compose UI's API 30 window helpers, renamed: which insets (types and sides) the platform fits a window to.
package unnamed;

import android.view.WindowManager;

public final class Api30Attributes {
    public static final Api30Attributes INSTANCE = new Api30Attributes();

    private Api30Attributes() {}

    public void setFitInsetsTypes(WindowManager.LayoutParams params, int types) {
        params.setFitInsetsTypes(types);
    }

    public void setFitInsetsSides(WindowManager.LayoutParams params, int sides) {
        params.setFitInsetsSides(sides);
    }
}
