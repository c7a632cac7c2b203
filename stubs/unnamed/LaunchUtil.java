// Stand-in for kotlinx.coroutines' launch with defaults under another renamed holder: hands on to LaunchHelper.launch.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LaunchUtil {
    private LaunchUtil() {
    }

    /** scope.launch(context, start, block), mask folding the defaults in as LaunchHelper.launch reads it. */
    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return LaunchHelper.launch(scope, context, block, mask);
    }
}
