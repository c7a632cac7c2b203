// Stand-in for AndroidX emoji2's EmojiCompat, renamed: load state (0 loading, 1 loaded, 2 failed), init callbacks waiting
// under a read-write lock, and the main handler that tells them. This app configures no EmojiCompat, so getInstance refuses.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class CallbackRegistry {
    private static volatile CallbackRegistry instance;

    public final Object lock = new ReentrantReadWriteLock();
    public volatile byte state;
    public final ArrayList<PendingCallback> pending = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static CallbackRegistry getInstance() {
        CallbackRegistry registry = instance;
        if (registry == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return registry;
    }

    public int currentState() {
        return state;
    }
}
