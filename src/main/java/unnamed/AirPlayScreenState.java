package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

/** State holder para a tela AirPlay. */
public final class AirPlayScreenState {
    public final MainViewModel viewModel;
    public final TaskScope scope;
    public final FloatHolder scale;
    public final StateHolder isVisible;
    public final StateHolder contentScale;
    public final StateHolder isMirrored;
    /**
     * Null until a timer is stored.
     */
    public SuspendState pendingTimer;

    public AirPlayScreenState(MainViewModel viewModel, TaskScope scope) {
        this.viewModel = viewModel;
        this.scope = scope;
        // Start state: scale 1, hidden, best fit, not mirrored.
        this.scale = new FloatHolder(1.0f);
        this.isVisible = StateFactory.create(Boolean.FALSE);
        this.contentScale = StateFactory.create(BoxSizeMode.BEST_FIT);
        this.isMirrored = StateFactory.create(Boolean.FALSE);
    }
}
