package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

/** Facts about the device the app runs on. */
public final class DeviceInfo {
    private DeviceInfo() {}

    /** A television: the leanback feature, or the television UI mode. */
    public static boolean isTv(Context context) {
        if (context.getPackageManager().hasSystemFeature("android.software.leanback")) {
            return true;
        }
        UiModeManager modeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return modeManager != null && modeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
