package unnamed;

import kotlin.Unit;

/**
 * A fixed button content of the cast-status row (CastStatusContent's second and outlined buttons, Closer.secondaryContent
 * and outlinedContent): the text of a string resource. Written from those calls.
 */
public final class CastStatusLabel implements ComposableFunction {
    public final int text;

    public CastStatusLabel(int text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            MainScreenParts.label(MapUtil.stringResource(text, composer), ModifierChain.EMPTY, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
