package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The membership screen's holder: it hands the membership screen's callbacks the process-wide MembershipController.
 * Made for a view model, it is the gate over the player once the free quota is used up (MainViewModel.membershipGate):
 * MainScreenKt composes the shrunk membership overlay (ScreenContentLambda kind 0) with its state, the view model's
 * session factory, so the overlay's QR sign-in form shows whenever the bound service's membership gives a session.
 */
public final class ControllerHolder {
    public final MembershipController controller;

    /** The membership controller's state (ScreenContentLambda kind 0: the shrunk overlay's progress, a purchase state once one runs). */
    public final StateFlow<Object> progress;

    /** The gate's session factory (null for the membership screen's holder). */
    public final StateFlow<SessionFactory> state;

    /** Whether taps on the gate count. */
    public final StateFlow<Boolean> enabled = StateFlowKt.MutableStateFlow(true);

    /** Whether the gate is up (GateVisibilityEffect). */
    public final MutableStateFlow<Boolean> shown = StateFlowKt.MutableStateFlow(false);

    private final MainViewModel viewModel;

    public ControllerHolder(MembershipController controller) {
        this(controller, null);
    }

    public ControllerHolder(MainViewModel viewModel) {
        this(viewModel.getMembershipController(), viewModel);
    }

    private ControllerHolder(MembershipController controller, MainViewModel viewModel) {
        this.controller = controller;
        this.progress = controller.getStateFlow();
        this.viewModel = viewModel;
        this.state = viewModel == null ? null : viewModel.mutableCurrentUpdate;
    }

    /** A tap on the gate asks for the membership again at once. */
    public void onClick() {
        viewModel.refreshMembership(true);
    }
}
