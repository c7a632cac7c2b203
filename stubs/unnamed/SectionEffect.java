// Stand-in for the effect of EntitlementUtil.ProvideSection, renamed: launched for each login gate the holder shows,
// it hands the gate to the section's block, keeps what the block gives in the section's state and passes it on.
package unnamed;

import kotlin.Unit;

public final class SectionEffect implements TwoArgFunction {
    public final LoginGateHolder holder;
    public final TwoArgFunction block;
    public final OneArgFunction callback;
    public final MutableStateHolder state;

    public SectionEffect(LoginGateHolder holder, TwoArgFunction block, OneArgFunction callback, MutableStateHolder state,
            Object continuation) {
        this.holder = holder;
        this.block = block;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object outcome = block.invoke(holder.getGate(), state.getValue());
        state.setValue(outcome);
        callback.invoke(outcome);
        return Unit.INSTANCE;
    }
}
