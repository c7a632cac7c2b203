/*
 * Wraps a Runnable and a lazily built back state, and adds two back inputs on one
 * OnBackInvokedDispatcher to that state's callbacks.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class BackCallbackRegistry {
    public final Runnable callback;
    public final Lazy lazyState;

    public BackCallbackRegistry(Runnable runnable) {
        this.callback = runnable;
        // The back state is built on first access to getOnBackState, not here.
        SwitchLambda initializer = new SwitchLambda(this, (byte) 18);
        this.lazyState = LazyKt.lazy(initializer);
    }

    public final BackState getOnBackState() {
        return (BackState) this.lazyState.getValue();
    }

    public final void registerCallbacks(OnBackInvokedDispatcher dispatcher) {
        // Each addCallback call reads the same lazy value; the two inputs differ only in the
        // number passed with the dispatcher and in the second addCallback argument.
        getOnBackState().callbacks.addCallback(new BackInvokedInput(dispatcher, 0), 1);
        getOnBackState().callbacks.addCallback(new BackInvokedInput(dispatcher, 1000000), 0);
    }
}
