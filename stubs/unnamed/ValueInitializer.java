// Stand-in for the initializer of LazyStateHolder's lazy state flow, renamed: makes the flow, with no value yet, on first use.
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

public final class ValueInitializer implements ZeroArgFunction {
    @Override
    public Object invoke() {
        return StateFlowKt.MutableStateFlow(null);
    }
}
