// Stand-in for the player's tap callback, renamed: a tap on the video shows or hides the controls and counts an interaction.
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

public final class PlayerStateAction implements Callback0 {
    public final MainViewModel viewModel;
    public final MutableStateHolder isPlaying;
    public final MutableStateHolder isOverlayVisible;
    public final byte kind;

    public PlayerStateAction(MainViewModel viewModel, MutableStateHolder isPlaying, MutableStateHolder isOverlayVisible, byte kind) {
        this.viewModel = viewModel;
        this.isPlaying = isPlaying;
        this.isOverlayVisible = isOverlayVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        isOverlayVisible.setValue(!(Boolean) isOverlayVisible.getValue());
        viewModel.registerInteraction();
        return kotlin.Unit.INSTANCE;
    }
}
