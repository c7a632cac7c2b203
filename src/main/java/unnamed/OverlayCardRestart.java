/*
 * Keeps the arguments of one PlayerActionsKt.PlayerOverlayCard call so that invoking it with a
 * composer calls that function again with the same values.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of PlayerActionsKt.PlayerOverlayCard: composes it again with the same arguments. */
public final class OverlayCardRestart implements TwoArgFunction {
    public final ModifierChain modifier;
    public final ZeroArgFunction onClick;
    public final long backgroundColor;
    public final ComposableBlock content;
    /**
     * The changed flags as the first call received them; invoke sets bit 1 on a copy before
     * passing them on, so this stored value stays as captured.
     */
    public final int changed;
    public final int defaults;

    public OverlayCardRestart(ModifierChain modifier, ZeroArgFunction onClick, long backgroundColor, ComposableBlock content, int changed, int defaults) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the composer comes from the caller: BufferUtil.updateChangedFlags gets the stored
        // flags with bit 1 set, and defaults is passed as stored.
        PlayerActionsKt.PlayerOverlayCard(modifier, onClick, backgroundColor, content, composer, BufferUtil.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
