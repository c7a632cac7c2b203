// Stand-in for a shared R8-merged holder of static members; here Media3's Log.w.
package unnamed;

import android.util.Log;

public final class ComposableFactory {
    private ComposableFactory() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
