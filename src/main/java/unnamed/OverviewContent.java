package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;

/**
 * The overview tab (written plainly: the first commit lacks its body): the receiver's name and state and the
 * start/stop control, focusable through the overview's requester.
 */
public final class OverviewContent implements TwoArgFunction {
    public final MainViewModel viewModel;
    public final boolean overlay;
    public final boolean active;
    public final FocusRequestHandle focus;

    public OverviewContent(MainViewModel viewModel, boolean overlay, boolean active, FocusRequestHandle focus) {
        this.viewModel = viewModel;
        this.overlay = overlay;
        this.active = active;
        this.focus = focus;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ServerState state = (ServerState) MapUtil.collectAsState(viewModel.getServerState(), composer, 0).getValue();
        String name = (String) MapUtil.collectAsState(viewModel.getServerName(), composer, 0).getValue();
        MainScreenParts.box(ColorKt.focusRequester(ModifierChain.EMPTY, focus), (c, ch) -> {
            Composer inner = (Composer) c;
            MainScreenParts.label(name, ModifierChain.EMPTY, inner);
            MainScreenParts.label(MainScreenParts.serverStateText(state, inner), ModifierChain.EMPTY, inner);
            MainScreenParts.startStopButton(viewModel, state, inner);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
