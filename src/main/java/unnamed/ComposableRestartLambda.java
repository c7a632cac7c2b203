/*
 * Stores the arguments of one player composable call and, when invoked with a Composer, calls that
 * composable again. The byte kind picks PlayerActionChip or PlayerIconButton, first is cast to the
 * argument type that composable takes, and modifier and the stored flags are passed along
 * unchanged.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of a player composable (an R8-merged restart lambda; kind 25 PlayerActionChip, 26 PlayerIconButton): composes it again with the same arguments. */
public final class ComposableRestartLambda implements TwoArgFunction {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final ModifierChain modifier;

    public ComposableRestartLambda(byte kind, int changed, Object first, ModifierChain modifier) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming second argument is only cast-checked and its value is dropped; the flags
        // come from the stored changed value with bit 0 set, passed through updateChangedFlags.
        int flags = BufferUtil.updateChangedFlags(changed | 1);
        switch (kind) {
            case 25:
                PlayerActionsKt.PlayerActionChip((PlayerAction) first, modifier, composer, flags);
                break;
            case 26:
                PlayerActionsKt.PlayerIconButton((ZeroArgFunction) first, modifier, composer, flags);
                break;
            default:
                throw new IllegalStateException("ComposableRestartLambda kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
