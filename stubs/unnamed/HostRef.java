// Stand-in for the host that ResetAndInvokeTask reads its callback from, renamed: the latest callback as a state (rememberUpdatedState), read when it runs.
package unnamed;

public final class HostRef {
    public final StateValue callbackState;

    public HostRef(StateValue callbackState) {
        this.callbackState = callbackState;
    }
}
