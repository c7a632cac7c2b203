/*
 * Holds a volatile closed flag, a mutex token, and an insertion-ordered map and set. The static
 * helper closeQuietly closes an AutoCloseable, ignores null, and rethrows any exception unchecked.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    /**
     * Volatile, so a write from one thread is seen by others without taking the mutex.
     */
    public volatile boolean isClosed;
    public final EditToken mutex = new EditToken((byte) 19);
    public final LinkedHashMap map = new LinkedHashMap<>();
    public final LinkedHashSet set = new LinkedHashSet<>();

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                LayoutUtils.closeAny(closeable);
            } catch (Exception e) {
                // Checked and unchecked failures are both wrapped, so a failing close propagates
                // as a RuntimeException.
                throw new RuntimeException(e);
            }
        }
    }
}
