/*
 * Creates the java.util.logging logger named after the given class on first request and caches it.
 * Double-checked locking on a volatile field lets later calls skip the lock.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {
    public final String loggerName;
    public volatile Logger logger;
    public final Object lock = new Object();

    public LazyLogger(Class<?> clazz) {
        this.loggerName = clazz.getName();
    }

    public final Logger getLogger() {
        Logger existing = logger;
        if (existing != null) {
            return existing;
        }
        synchronized (lock) {
            existing = logger;
            if (existing == null) {
                logger = Logger.getLogger(loggerName);
                return logger;
            }
            return existing;
        }
    }

}
