/*
 * Captures every argument of PlayerActionsKt.PlayerTopCenterCluster so the composer can call it
 * again unchanged. Invoke reads only the stored fields and passes them back in the function's
 * parameter order.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of PlayerActionsKt.PlayerTopCenterCluster: composes it again with the same arguments. */
public final class TopCenterClusterRestart implements TwoArgFunction {
    public final float speedState;
    public final kotlin.Pair thumbDpPair;
    public final BoxSizeMode scaleModeState;
    public final float volumeState;
    public final ModifierChain modifier;
    public final ComposableBlock center;
    public final int changed;

    public TopCenterClusterRestart(float speedState, kotlin.Pair thumbDpPair, BoxSizeMode scaleModeState, float volumeState, ModifierChain modifier, ComposableBlock center, int changed) {
        this.speedState = speedState;
        this.thumbDpPair = thumbDpPair;
        this.scaleModeState = scaleModeState;
        this.volumeState = volumeState;
        this.modifier = modifier;
        this.center = center;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        PlayerActionsKt.PlayerTopCenterCluster(speedState, thumbDpPair, scaleModeState, volumeState, modifier, center, composer, BufferUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
