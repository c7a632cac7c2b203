package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;

/**
 * The main screen's two view-model actions, by kind (what ViewModelAction kinds 0 and 1 do once the view model's
 * dialog and busy states it names are in): 0 dismisses the connected-device dialog (the device is cleared),
 * 1 asks for the membership again at once.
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
            case 1:
                viewModel.refreshMembership(true);
                break;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
