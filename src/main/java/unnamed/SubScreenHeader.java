/*
 * Draws a box with an empty content lambda and onBack as its click action, so the header shows
 * nothing of its own.
 */
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;

/** The header over a tab's sub-screen: a back click. */
public final class SubScreenHeader {
    private SubScreenHeader() {}

    public static void content(MainViewModel viewModel, ZeroArgFunction onBack, Composer composer, int changed) {
        MainScreenParts.box(UiHelpers.clickable(ModifierChain.EMPTY, null, null, true, null, onBack, 0),
                (c, ch) -> Unit.INSTANCE, composer);
    }
}
