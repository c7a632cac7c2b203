package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistry {
    public final Runnable callback;
    public final LazyState lazyState;

    /**
     * The back state is built lazily on the first getOnBackState call.
     */
    public BackCallbackRegistry(Runnable runnable) {
        this.callback = runnable;
        SwitchLambda initializer = new SwitchLambda(this, (byte) 18);
        this.lazyState = new LazyState(initializer);
    }

    public final BackState getOnBackState() {
        return (BackState) this.lazyState.getValue();
    }

    public final void registerCallbacks(OnBackInvokedDispatcher dispatcher) {
        // Both callbacks share one dispatcher and differ only in 0 versus 1000000. Keep the add
        // order and indexes as they are.
        getOnBackState().callbacks.addCallback(new BackCallback(dispatcher, 0), 1);
        getOnBackState().callbacks.addCallback(new BackCallback(dispatcher, 1000000), 0);
    }
}
