// Stand-in for Compose UI's API 28 window helpers, renamed: a dialog that draws behind the system bars also lays out into the display cutout.
package unnamed;

import android.view.WindowManager;

public final class Api28Attributes {
    public static final Api28Attributes INSTANCE = new Api28Attributes();

    private Api28Attributes() {}

    public void applyDisplayCutoutMode(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
