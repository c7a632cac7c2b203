package unnamed;

import com.xingyuan.xingmucast.R;
import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;

/**
 * The overview tab: the connection guide's status card
 * (ConnectScreenKt.StatusContentSlot: the receiver's name and state, the PIN digits while a sender asks for pairing,
 * and the connection steps) and the start/stop control, focusable through the overview's requester.
 */
public final class OverviewContent implements TwoArgFunction {
    public final MainViewModel viewModel;
    public final boolean overlay;
    public final boolean active;
    public final FocusRequestHandle focus;
    /** The PIN state while no service is bound. */
    static final kotlinx.coroutines.flow.StateFlow NO_PIN = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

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
        AirPlayService service = viewModel.getService();
        String pin = (String) MapUtil.collectAsState(service == null ? NO_PIN : service.getPendingPinState(), composer, 0).getValue();
        m60 scheme = (m60) composer.consume(ThemeColors.primaryKey);
        long color = state == ServerState.RUNNING ? scheme.a : state == ServerState.ERROR ? scheme.w : scheme.s;
        boolean wide = LayoutInfo.isWideLayout(composer);
        // The line under the state: the notification's waiting text while running, none otherwise.
        String subtitle = state == ServerState.RUNNING ? MainScreenParts.string(composer, R.string.notification_text) : "";
        MainScreenParts.box(ColorKt.focusRequester(ModifierChain.EMPTY, focus), (c, ch) -> {
            Composer inner = (Composer) c;
            ConnectScreenKt.StatusContentSlot(state, name, pin != null, pin == null ? 0 : Integer.parseInt(pin), subtitle, color, true,
                    wide, inner, 0);
            MainScreenParts.startStopButton(viewModel, state, inner);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
