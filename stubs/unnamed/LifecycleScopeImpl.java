// Stand-in for androidx.lifecycle's LifecycleCoroutineScopeImpl: a scope cancelled when its lifecycle is destroyed, renamed.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class LifecycleScopeImpl implements CoroutineScope, LifecycleEventListener {
    public final Lifecycle lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleScopeImpl(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // A scope made for a lifecycle that is already destroyed starts cancelled.
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            JobKt.cancel(coroutineContext, null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** Starts observing on the main thread, or cancels when the lifecycle is already destroyed. */
    public void register() {
        Runnable attach = () -> {
            if (lifecycle.getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                lifecycle.addObserver(this);
            } else {
                JobKt.cancel(coroutineContext, null);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            attach.run();
        } else {
            new Handler(Looper.getMainLooper()).post(attach);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        if (lifecycle.getCurrentState().compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(coroutineContext, null);
        }
    }
}
