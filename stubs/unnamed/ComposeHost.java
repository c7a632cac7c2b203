// Stand-in for Compose runtime's Recomposer companion, renamed: z is the flow of the running recomposers' infos (a
// persistent ordered set). The stand-in Composer runs no Recomposer, so none is ever added and the set stays empty.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ComposeHost {
    public static final MutableStateFlow z = StateFlowKt.MutableStateFlow(EditTokenValue.EMPTY);

    private ComposeHost() {
    }
}
