package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Which gated screen is open (none: null); SuspendAction kind 6 opens the login screen. */
public final class LoginStateHolder {
    public final MutableStateFlow<LoginGate> state = StateFlowKt.MutableStateFlow(null);

    public void setState(LoginGate gate) {
        state.setValue(gate);
    }
}
