// Stand-in for Compose foundation's MutableInteractionSource, renamed: the interactions (press, focus...) a component emits, as a flow; active is true while a started interaction has not ended.
package unnamed;

import java.util.ArrayList;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class InteractionSource {
    public final MutableSharedFlow<ProviderHolderContract> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    private final ArrayList<Object> started = new ArrayList<>();
    public final MutableStateHolder active = StateFactory.mutableStateOf(Boolean.FALSE);

    /** tryEmit: records a start or the end of one, then hands the interaction to the collectors. */
    public boolean tryEmit(ProviderHolderContract interaction) {
        if (interaction instanceof PressInteraction) {
            PressInteraction press = (PressInteraction) interaction;
            if (press.start == null) {
                started.add(press);
            } else {
                started.remove(press.start);
            }
            active.setValue(!started.isEmpty());
        }
        return interactions.tryEmit(interaction);
    }

    /**
     * emit(interaction) as compiled code calls it (send, with its continuation): the flow drops its oldest interaction
     * when full, so emitting never suspends.
     */
    public Object send(ProviderHolderContract interaction, kotlin.coroutines.Continuation<?> continuation) {
        tryEmit(interaction);
        return kotlin.Unit.INSTANCE;
    }
}
