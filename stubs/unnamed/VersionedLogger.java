// Stand-in for Compose UI's warning log, renamed: a warning line in the Android log.
package unnamed;

import android.util.Log;

public final class VersionedLogger {
    private VersionedLogger() {}

    public static void warn(String message) {
        Log.w("VersionedLogger", message);
    }
}
