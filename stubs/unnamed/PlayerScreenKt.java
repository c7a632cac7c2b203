// Stand-in for the player screen's video composable (PlayerScreenKt.content; the first commit lacks it; written plainly): a box over the whole player with the video surface by the view model's render mode; a tap calls action. The drag and zoom gestures wait for PointerGestureHandler.
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

public final class PlayerScreenKt {
    private PlayerScreenKt() {}

    /** The clickable element of the video box. */
    public static void content(boolean enabled, boolean expanded, ZeroArgFunction action, PlaybackController controller, SeekController seekController,
            DragController dragController, AirPlayScreenState screenState, ModifierChain modifier, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1207442715);
        MainViewModel viewModel = screenState.viewModel;
        StateValue renderMode = MapUtil.collectAsState(viewModel.getRenderMode(), composer, 0);
        ModifierChain box = UiHelpers.clickable(SizeModifiers.fillMaxSize(modifier == null ? ModifierChain.EMPTY : modifier), null, null, true, null,
                action, 0);
        ModifierBuilder.box(box, MutationPolicy.CenterAlignment, (c, f) -> {
            new ViewModelComposable(viewModel, renderMode, (byte) 0).invoke(SizeModifiers.fillMaxSize(ModifierChain.EMPTY), c, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ContentLambda(enabled, expanded, action, controller, seekController, dragController, screenState, modifier, changed);
        }
    }
}
