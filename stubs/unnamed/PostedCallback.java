// Stand-in for emoji2's listener dispatcher, renamed: tells each callback the load state (1 loaded; otherwise not loaded) on the handler's thread.
package unnamed;

import java.util.List;

public final class PostedCallback implements Runnable {
    public final List<PendingCallback> callbacks;
    public final int state;
    public final Throwable error;

    public PostedCallback(List callbacks, int state, Throwable error) {
        this.callbacks = callbacks;
        this.state = state;
        this.error = error;
    }

    @Override
    public void run() {
        if (state == 1) {
            for (PendingCallback callback : callbacks) {
                callback.onInitialized();
            }
        }
    }
}
