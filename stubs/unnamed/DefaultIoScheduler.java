// Stand-in for kotlinx.coroutines' internal DefaultIoScheduler, renamed: the IO dispatcher (Dispatchers.IO).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultIoScheduler {
    private DefaultIoScheduler() {}

    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
}
