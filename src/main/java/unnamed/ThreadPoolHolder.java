/*
 * Holds a fixed pool of two threads with a 64-slot queue that drops the oldest queued task when
 * full, alongside a Dispatcher.
 */
package unnamed;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolHolder {
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2, 0, TimeUnit.MILLISECONDS, new ArrayBlockingQueue(64), new NamedThreadFactory((byte) 1), new ThreadPoolExecutor.DiscardOldestPolicy());
    public final Dispatcher dispatcher = new Dispatcher((byte) 1);
}
