// Stand-in for kotlinx.coroutines' Android frame clock's warning log, renamed: a warning line in the Android log.
package unnamed;

import android.util.Log;

public final class InternalLog {
    private InternalLog() {}

    public static void warn(String message) {
        Log.w("InternalLog", message);
    }
}
