/*
 * Lays out the player's centre cluster as one row with 24 dp between items: the speed text, then
 * the caller's centre block, then the volume text. The row is built only when
 * composer.shouldExecute allows it; otherwise the whole group is skipped. The scale mode and the
 * thumb pair are stored but invoke never reads them.
 */
package unnamed;

import kotlin.Unit;

/**
 * The centre cluster's body: the speed ("1.5x"), the centre content and the volume (a percentage) in a row, 24 dp
 * apart; the scale mode and the thumb size pair are not shown here.
 */
public final class TopCenterClusterContent implements TwoArgFunction {
    public final float speed;
    public final BoxSizeMode scaleMode;
    public final kotlin.Pair thumbDpPair;
    public final ComposableBlock center;
    public final float volume;

    public TopCenterClusterContent(float speed, BoxSizeMode scaleMode, kotlin.Pair thumbDpPair, ComposableBlock center, float volume) {
        this.speed = speed;
        this.scaleMode = scaleMode;
        this.thumbDpPair = thumbDpPair;
        this.center = center;
        this.volume = volume;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            RowMeasurePolicy policy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(24.0F, new ArrangementAlignment((byte) 22)), MutationPolicy.horizontalBiasCenter, composer, 54);
            ColorKt.layoutNode(policy, ModifierChain.EMPTY, composer, (c, ch) -> {
                // The speed label is UpnpTemplates.formatSpeed's result with an x appended, set in
                // the time text style.
                TextComposable.text(UpnpTemplates.formatSpeed(speed) + "x", null, Color.c, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, PlayerActionsKt.TIME_TEXT_STYLE, composer, 384, 0, 131066);
                center.invoke(composer, 0);
                // Volume is read as a fraction from 0 to 1, so 0.256 becomes Math.round(25.6) = 26
                // and shows as 26%.
                TextComposable.text(Math.round(volume * 100.0F) + "%", null, Color.c, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, PlayerActionsKt.TIME_TEXT_STYLE, composer, 384, 0, 131066);
                return Unit.INSTANCE;
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
