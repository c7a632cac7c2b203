// Stand-in for the app's screen opener, renamed: brings the app's launcher activity to the front with the screen to show.
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ScreenLauncher {
    private ScreenLauncher() {}

    /** Starts the app's launch activity with the route of the screen to open in the extra "screen". */
    public static void open(Context context, String route) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.putExtra("screen", route);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
