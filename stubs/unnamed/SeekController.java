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
}
