// Stand-in for the settings panel's view-model setters, renamed: kind 0 sets the playback speed (a Float), 1 whether the panel is expanded (a Boolean).
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

public final class ViewModelSetter implements QrConfig {
    public final MainViewModel viewModel;
    public final byte kind;

    public ViewModelSetter(MainViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            viewModel.setPlaybackSpeed((Float) value);
        } else {
            viewModel.panelExpanded.setValue((Boolean) value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
