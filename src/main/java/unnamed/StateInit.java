package unnamed;

import java.util.List;

/** The membership screen's saveable payment-channel choice (kind 15): starts at the membership's default channel, else its first one. */
public final class StateInit implements ZeroArgFunction {
    public final StateValue state;
    public final byte kind;

    public StateInit(StateValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MembershipState membership = ((MembershipOverlayState) state.getValue()).membership;
        List channels = membership.payChannels;
        String channel = membership.defaultPayChannel;
        if (channel == null && channels != null && !channels.isEmpty()) {
            channel = (String) channels.get(0);
        }
        return StateFactory.mutableStateOf(channel);
    }
}
