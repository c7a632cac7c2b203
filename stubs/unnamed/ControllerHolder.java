// Stand-in for the app's membership screen holder, renamed: it hands the membership screen's callbacks the process-wide MembershipController.
package unnamed;

public final class ControllerHolder {
    public final MembershipController controller;

    public ControllerHolder(MembershipController controller) {
        this.controller = controller;
    }
}
