package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

/**
 * The fullscreen player over the tabs (written plainly: the first commit lacks its body; the player's controls,
 * PlayerControlsContent, are not in the build yet): the video's title.
 */
public final class FullscreenScreen {
    private FullscreenScreen() {}

    public static void content(MainViewModel viewModel, ZeroArgFunction onRequestPermissions, ModifierChain modifier,
            Composer composer, int changed) {
        String title = (String) MapUtil.collectAsState(viewModel.getVideoTitle(), composer, 0).getValue();
        MainScreenParts.label(title, SizeModifiers.fillMaxSize(modifier), composer);
    }
}
