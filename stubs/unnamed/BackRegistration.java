// Stand-in for a callback's registration with an OnBackPressedDispatcher, renamed: the callback, the handler a back press goes to, and whether the registration is enabled (its owner is started).
package unnamed;

public final class BackRegistration {
    public final BackCallback callback;
    public final DialogBackHandler handler;
    public boolean enabled = true;

    public BackRegistration(BackCallback callback, DialogBackHandler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
