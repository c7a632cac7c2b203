// Stand-in for the handler that a dialog's back registration hands a back press to, renamed: it runs the callback.
package unnamed;

public final class DialogBackHandler {
    public final BackCallback callback;
    public final LifecycleDialog dialog;

    public DialogBackHandler(BackCallback callback, LifecycleDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    public void handleOnBackPressed() {
        callback.handleOnBackPressed();
    }
}
