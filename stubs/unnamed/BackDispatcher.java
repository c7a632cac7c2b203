// Stand-in for androidx.activity's OnBackPressedDispatcher, renamed: a back press goes to the last enabled registration, else to the fallback.
package unnamed;

import java.util.ArrayList;

public final class BackDispatcher {
    /** The registered callbacks, in order of registration. */
    public final ArrayList<BackRegistration> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** The dispatcher's back state: its registered callbacks (the dispatcher itself here). */
    public BackDispatcher getOnBackState() {
        return this;
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackRegistration registration = callbacks.get(i);
            if (registration.enabled && registration.callback.enabled) {
                registration.handler.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
