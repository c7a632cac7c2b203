/*
 * A two-argument callback that, depending on which constructor built it, runs one of two
 * composable bodies with the stored ModifierChain and flag and the Composer passed as the first
 * argument. Both constructors ignore their changed parameter, and changed flags are always
 * ComposeUtils.updateChangedFlags(1).
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalAction implements TwoArgFunction {
    public final byte kind;
    public final ModifierChain target;
    public final boolean flag;

    public ConditionalAction(ModifierChain target, int changed, int flagValue) {
        // Kind 0 dispatches to ContentEffects.apply and kind 1 to ContentChecks.check. Here any
        // nonzero flagValue means true.
        this.kind = ((byte) 0);
        this.target = target;
        this.flag = flagValue != 0;
    }

    public ConditionalAction(boolean flag, ModifierChain target, int changed) {
        this.kind = ((byte) 1);
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ContentEffects.apply(this.target, (Composer) arg1, ComposeUtils.updateChangedFlags(1), this.flag ? 1 : 0);
                break;
            default:
                ContentChecks.check(this.flag, this.target, (Composer) arg1, ComposeUtils.updateChangedFlags(1));
                break;
        }
        return unit;
    }
}
