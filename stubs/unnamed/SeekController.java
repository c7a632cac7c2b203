// Stand-in for the player screen's seek-gesture controller, renamed: the view model it seeks in and the target the
// gesture set; commitSeek is the player job's.
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

public abstract class SeekController {
    public final MainViewModel viewModel;
    public float targetFraction;

    protected SeekController(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Seeks the player to what the gesture set. */
    public abstract void commitSeek();

    /** The position (ms) a seek gesture started from; null while none is under way. */
    public final MutableStateHolder seekStart = StateFactory.mutableStateOf(null);
    /** The position (ms) the seek gesture points at; null while none is under way. */
    public final MutableStateHolder seekTarget = StateFactory.mutableStateOf(null);
}
