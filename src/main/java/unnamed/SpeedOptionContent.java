/*
 * Draws one speed option's text, choosing its color from the selection and the color scheme. The
 * body is skipped when the composer reports there is nothing to redo.
 */
package unnamed;

import kotlin.Unit;

/** One speed option of the speed picker: its speed ("1.25x"), padded 12 by 6 dp, in onPrimary when selected, else white. */
public final class SpeedOptionContent implements TwoArgFunction {
    public final float option;
    public final boolean selected;
    public final m60 colorScheme;

    public SpeedOptionContent(float option, boolean selected, m60 colorScheme) {
        this.option = option;
        this.selected = selected;
        this.colorScheme = colorScheme;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute gets bit 0 of changed and whether bits 0–1 differ from 2. For changed = 2
        // the second argument is false (2 & 3 == 2), so the composer may skip; for changed = 0 it
        // is true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long color = selected ? colorScheme.b : Color.c;
            TextComposable.text(PlaybackSpeeds.format(option), OverlayUtils.paddingSymmetric(ModifierChain.EMPTY, 12.0F, 6.0F, 0), color, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 126974);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
