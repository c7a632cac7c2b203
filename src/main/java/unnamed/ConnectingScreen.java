package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;

/**
 * The screen shown instead of the tabs while cast media is under way (written plainly: the first commit lacks its
 * body; the player's controls, PlayerControlsContent, are not in the build yet): the media's title.
 */
public final class ConnectingScreen {
    private ConnectingScreen() {}

    public static void content(MainViewModel viewModel, boolean inPip, ZeroArgFunction onRequestPermissions, Composer composer,
            int changed) {
        String title = (String) MapUtil.collectAsState(viewModel.getVideoTitle(), composer, 0).getValue();
        MainScreenParts.label(title, SizeModifiers.fillMaxSize(ModifierChain.EMPTY), composer);
    }
}
