// Stand-in for the forced-update dialog's confirm action (R8-merged kind 4), renamed: as the button's label says (UiRenderer kind 8), an
// update whose install was not permitted runs the second callback (grant install); every other state runs the first (update now, retry).
package unnamed;

public final class ViewAction implements ZeroArgFunction {
    private final PendingUpdateSource state;
    private final ZeroArgFunction onConfirm;
    private final ZeroArgFunction onGrantInstall;

    public ViewAction(PendingUpdateSource state, ZeroArgFunction onConfirm, ZeroArgFunction onGrantInstall, byte kind) {
        this.state = state;
        this.onConfirm = onConfirm;
        this.onGrantInstall = onGrantInstall;
    }

    @Override
    public Object invoke() {
        if (state instanceof FailedUpdate && ((FailedUpdate) state).getFailure() == UpdateFailure.INSTALL_NOT_PERMITTED) {
            return onGrantInstall.invoke();
        }
        return onConfirm.invoke();
    }
}
