// Stand-in for the app's membership screen holder, renamed: it hands the membership screen's callbacks the process-wide MembershipController.
package unnamed;

public final class ControllerHolder {
    public final MembershipController controller;

    /** The membership controller's state (ScreenContentLambda kind 0: the shrunk overlay's progress, a purchase state once one runs). */
    public final kotlinx.coroutines.flow.StateFlow<Object> progress;

    public ControllerHolder(MembershipController controller) {
        this.controller = controller;
        this.progress = controller.getStateFlow();
    }
}
