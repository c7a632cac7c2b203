package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;

/**
 * The main screen's connected-device dialog dismissal, kind 0 (what ViewModelAction kind 0 does once the view model's
 * dialog state it names is in): the device is cleared, which closes the dialog.
 */
public final class MainScreenAction implements ZeroArgFunction {
    public final MainViewModel viewModel;
    public final byte kind;

    public MainScreenAction(MainViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                viewModel.getMutableConnectedClient().setValue(null);
                break;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
