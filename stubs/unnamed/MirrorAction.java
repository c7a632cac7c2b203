// Stand-in for the mirrored controls' button callback, renamed: flips the player's mirrored state (read at the click) and counts an interaction.
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

public final class MirrorAction implements Callback0 {
    public final MainViewModel viewModel;
    public final MutableStateHolder isMirrored;
    public final byte kind;

    public MirrorAction(MainViewModel viewModel, MutableStateHolder isMirrored, byte kind) {
        this.viewModel = viewModel;
        this.isMirrored = isMirrored;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        isMirrored.setValue(!(Boolean) isMirrored.getValue());
        viewModel.registerInteraction();
        return kotlin.Unit.INSTANCE;
    }
}
