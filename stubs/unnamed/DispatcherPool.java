// Stand-in for kotlinx.coroutines' dispatchers as the app names them, renamed: background work (prefs, network) runs on the IO pool.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherPool {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
