package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlinx.coroutines.CoroutineScope;

/** State holder para a tela AirPlay. */
public final class AirPlayScreenState {
    public final MainViewModel viewModel;
    public final CoroutineScope scope;
    public final FloatHolder scale;
    public final MutableStateHolder isVisible;
    public final MutableStateHolder contentScale;
    public final MutableStateHolder isMirrored;
    /** The player's centre message (a PlayerMessage) and whether it shows; none until a message is set. */
    public final MutableStateHolder messageVisible = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableStateHolder message = StateFactory.mutableStateOf(null);
    /**
     * Null until a timer is stored.
     */
    public SuspendState pendingTimer;

    public AirPlayScreenState(MainViewModel viewModel, CoroutineScope scope) {
        this.viewModel = viewModel;
        this.scope = scope;
        // Start state: scale 1, hidden, best fit, not mirrored.
        this.scale = new FloatHolder(1.0f);
        this.isVisible = StateFactory.mutableStateOf(Boolean.FALSE);
        this.contentScale = StateFactory.mutableStateOf(BoxSizeMode.BEST_FIT);
        this.isMirrored = StateFactory.mutableStateOf(Boolean.FALSE);
    }
}
