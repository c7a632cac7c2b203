// Stand-in for the player screen's playback controller, renamed: the view model whose player the screen plays, pauses and seeks (MainViewModel's player members).
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;

public class PlaybackController {
    public final MainViewModel viewModel;

    public PlaybackController(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Plays when paused, pauses when playing (counts as an interaction). */
    public void togglePlayPause() {
        MainViewModel.togglePlayback(viewModel);
    }

    /** Seeks the player by offsetMs (negative: back). */
    public void seekBy(long offsetMs) {
        viewModel.seekBy(offsetMs);
    }
}
