// Stand-in for kotlinx-coroutines-android's Dispatchers.Main.immediate: runs on the main looper, at once when already there.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class MainLooperDispatcher extends CoroutineDispatcher {
    public static final MainLooperDispatcher IMMEDIATE = new MainLooperDispatcher();

    private Handler handler;

    private MainLooperDispatcher() {
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Handler main;
        synchronized (this) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            main = handler;
        }
        main.post(block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Main.immediate";
    }
}
