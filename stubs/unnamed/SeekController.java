// Stand-in for the player screen's seek-gesture controller, renamed: the view model it seeks in and the target the
// gesture set; commitSeek is the player job's. A horizontal drag on the video (PointerGestureHandler mode 0) starts
// with UpnpDeviceHandler kind 12 (commitSeek with no gesture under way), moves the target (onDrag) and seeks on its end
// (update, RefInvoker kind 10).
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

    /** How far (ms) a drag on the video moves the seek target per px. */
    public static final long SEEK_MS_PER_PX = 100L;

    /** A move of a seek drag: the target moves by SEEK_MS_PER_PX a px of the move, within the duration. */
    public void onDrag(MergedSeekEntry change, float dragAmount) {
        Long target = (Long) seekTarget.getValue();
        if (target == null) {
            return;
        }
        long duration = viewModel.getDurationMs().getValue();
        seekTarget.setValue(Math.max(0L, Math.min(duration, target + (long) (dragAmount * SEEK_MS_PER_PX))));
    }

    /** The seek drag ended (onSeekEnd): the player seeks to the target, and the gesture ends. */
    public void update() {
        Long target = (Long) seekTarget.getValue();
        long duration = viewModel.getDurationMs().getValue();
        if (seekStart.getValue() == null || target == null) {
            return;
        }
        targetFraction = duration == 0L ? 0f : target / (float) duration;
        commitSeek();
    }
}
