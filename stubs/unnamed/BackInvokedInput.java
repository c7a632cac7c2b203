// Stand-in for navigationevent's OnBackInvokedInput, renamed: registers a platform OnBackInvokedCallback with a
// dispatcher at a platform priority (0 default, 1000000 overlay); an invoked back runs the handler given.
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackInvokedInput {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    private OnBackInvokedCallback registered;

    public BackInvokedInput(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }

    public void register(Runnable onBack) {
        unregister();
        registered = onBack::run;
        dispatcher.registerOnBackInvokedCallback(priority, registered);
    }

    public void unregister() {
        if (registered != null) {
            dispatcher.unregisterOnBackInvokedCallback(registered);
            registered = null;
        }
    }
}
