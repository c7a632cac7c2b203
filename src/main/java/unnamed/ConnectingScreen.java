package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;

/**
 * The screen shown instead of the tabs while cast media is under way: the player screen (PlayerScreenKt.player: the video with PlayerControlsContent over it), not in fullscreen mode.
 */
public final class ConnectingScreen {
    private ConnectingScreen() {}

    public static void content(MainViewModel viewModel, boolean inPip, ZeroArgFunction onRequestPermissions, Composer composer,
            int changed) {
        PlayerScreenKt.player(viewModel, false, ModifierChain.EMPTY, composer);
    }
}
