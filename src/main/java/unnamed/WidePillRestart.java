/*
 * Calls PlayerWideActionPill again with the label, callback and modifier captured at its first
 * composition, so the composer can repeat that call by itself.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of PlayerActionsKt.PlayerWideActionPill (an R8-merged restart lambda, kind 13): composes it again with the same arguments. */
public final class WidePillRestart implements TwoArgFunction {
    public final String copyLinkLabel;
    public final ZeroArgFunction onCopyStreamUrl;
    public final ModifierChain modifier;
    public final int changed;
    public final byte kind;

    public WidePillRestart(String copyLinkLabel, ZeroArgFunction onCopyStreamUrl, ModifierChain modifier, int changed, byte kind) {
        this.copyLinkLabel = copyLinkLabel;
        this.onCopyStreamUrl = onCopyStreamUrl;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changedArg value is not used. The stored changed is passed instead, with bit 0 set,
        // through updateChangedFlags.
        PlayerActionsKt.PlayerWideActionPill(copyLinkLabel, onCopyStreamUrl, modifier, composer, BufferUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
