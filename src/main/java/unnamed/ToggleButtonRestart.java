/*
 * Holds PlayerToggleButton's click handler, modifier, visibility and flags so the composer can run
 * it again. Invoke ignores the flags it is given and passes the stored ones with the low bit set.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of PlayerActionsKt.PlayerToggleButton: composes it again with the same arguments. */
public final class ToggleButtonRestart implements TwoArgFunction {
    public final int changed;
    public final ZeroArgFunction onClick;
    public final ModifierChain modifier;
    public final boolean visible;

    public ToggleButtonRestart(int changed, ZeroArgFunction onClick, ModifierChain modifier, boolean visible) {
        this.changed = changed;
        this.onClick = onClick;
        this.modifier = modifier;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        PlayerActionsKt.PlayerToggleButton(BufferUtil.updateChangedFlags(changed | 1), onClick, composer, modifier, visible);
        return Unit.INSTANCE;
    }
}
