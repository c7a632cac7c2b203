package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** The runtime permissions the receiver asks for at start. */
public final class PermissionChecks {
    private PermissionChecks() {}

    /** Whether the app may post its notifications (the foreground notification with status, PIN and actions); below API 33 no grant is needed. */
    public static boolean hasRequiredPermissions(Context context) {
        return Build.VERSION.SDK_INT < 33
                || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }
}
