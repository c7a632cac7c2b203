package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

/**
 * The fullscreen player over the tabs: the player screen
 * (PlayerScreenKt.player: the video with PlayerControlsContent over it) in fullscreen mode.
 */
public final class FullscreenScreen {
    private FullscreenScreen() {}

    public static void content(MainViewModel viewModel, ZeroArgFunction onRequestPermissions, ModifierChain modifier,
            Composer composer, int changed) {
        PlayerScreenKt.player(viewModel, true, modifier, composer);
    }
}
