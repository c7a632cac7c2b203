// Stand-in for the player's centre controls (an AnimatedVisibility body), renamed: the play/pause button (PlayerActionsKt.PlayerToggleButton), which plays or pauses the view model's player.
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

public final class OverlayContent implements Function3Like {
    public final MainViewModel viewModel;
    public final wu4 insets;
    public final MutableStateHolder showOverlay;
    public final MutableStateHolder showDialog;

    public OverlayContent(MainViewModel viewModel, wu4 insets, MutableStateHolder showOverlay, MutableStateHolder showDialog) {
        this.viewModel = viewModel;
        this.insets = insets;
        this.showOverlay = showOverlay;
        this.showDialog = showDialog;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        boolean playing = (Boolean) MapUtil.collectAsState(viewModel.getPlaying(), composer, 0).getValue();
        boolean invalid = composer.changedInstance(viewModel);
        Object onClick = composer.rememberedValue();
        if (invalid || onClick == ComposerEmpty.EMPTY) {
            onClick = (ZeroArgFunction) () -> {
                MainViewModel.togglePlayback(viewModel);
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(onClick);
        }
        PlayerActionsKt.PlayerToggleButton(0, (ZeroArgFunction) onClick, composer, ModifierChain.EMPTY, playing);
        return kotlin.Unit.INSTANCE;
    }
}
