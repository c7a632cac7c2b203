package unnamed;

import kotlin.Unit;

/**
 * The picture-in-picture overlay of the overview: while its
 * controls show, a click enters picture-in-picture.
 */
public final class PipOverlay {
    private PipOverlay() {}

    public static void show(OneArgFunction onEnterPip, OneArgFunction onPipUserLeaving, boolean controlsShown,
            ModifierChain modifier, Composer composer, int changed, int defaults) {
        ModifierChain chain = controlsShown ? UiHelpers.clickable(modifier, null, null, true, null, () -> {
            onEnterPip.invoke(Unit.INSTANCE);
            return Unit.INSTANCE;
        }, 0) : modifier;
        MainScreenParts.box(chain, (c, ch) -> Unit.INSTANCE, composer);
    }
}
