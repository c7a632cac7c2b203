// Stand-in for Compose runtime's warning log, renamed: a warning line in the Android log.
package unnamed;

import android.util.Log;

public final class ComposeLog {
    private ComposeLog() {}

    public static void warn(String message) {
        Log.w("ComposeLog", message);
    }
}
