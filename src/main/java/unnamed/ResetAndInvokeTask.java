/*
 * When invoked, marks the range state inactive, writes the captured start and end offsets into it,
 * then hands that state to the host's callback if one is set.
 */
package unnamed;

import kotlin.Unit;

public final class ResetAndInvokeTask implements ZeroArgFunction {
    public final HostRef host;
    public final long startOffset;
    public final long endOffset;
    public final RangeStateHolder state;

    public ResetAndInvokeTask(RangeStateHolder state, long startOffset, long endOffset, HostRef host) {
        this.state = state;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        RangeStateHolder state = this.state;
        state.rangeState().active = false;
        state.rangeState().start = startOffset;
        state.rangeState().end = endOffset;
        // The callback is read at invoke time; when none is set the state is still updated.
        OneArgFunction callback = (OneArgFunction) host.callbackState.getValue();
        if (callback != null) {
            callback.invoke(state.rangeState());
        }
        return Unit.INSTANCE;
    }
}
