// Stand-in for the player screen's volume/brightness drag controller, renamed: the gesture under way (activeGesture, a GestureType state); a vertical drag (PointerGestureHandler mode 1) starts one (startGesture, from DragEndAdapter kind 9), moves the volume or the brightness by the drag over the surface's height (onDrag, through DragFunctionRef kind 2), and on its end (RefInvoker kind 11) the indicator holds a moment (DragLoop kind 1, dragJob) before the gesture ends.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public class DragController {
    /** How long the indicator stays after a drag ends (ms). */
    public static final long INDICATOR_HOLD_MS = 1000L;

    /** The gesture under way; NONE between drags. */
    public final MutableStateHolder activeGesture = StateFactory.mutableStateOf(GestureType.NONE);
    public final VolumeHandler volume;
    /** The window's brightness; null where the screen has no activity. */
    public final BrightnessHandler brightness;
    /** The scope the hold after a drag runs in, and that job while it runs. */
    public final CoroutineScope scope;
    public Job dragJob;
    /** The surface's height (px) a full drag spans. */
    public float extent = 1f;

    public DragController(VolumeHandler volume, BrightnessHandler brightness, CoroutineScope scope) {
        this.volume = volume;
        this.brightness = brightness;
        this.scope = scope;
    }

    /** A drag starts: the hold of the last one ends, and type is under way over a surface extent px high. */
    public void startGesture(GestureType type, float extent) {
        if (dragJob != null) {
            dragJob.cancel(null);
            dragJob = null;
        }
        this.extent = extent > 0f ? extent : 1f;
        activeGesture.setValue(type);
    }

    /** A move of the drag: up raises, down lowers the level under way by the move over the extent. */
    public void onDrag(MergedSeekEntry change, float dragAmount) {
        float delta = -dragAmount / extent;
        Object gesture = activeGesture.getValue();
        if (gesture == GestureType.VOLUME) {
            volume.setLevel(((Number) volume.level.getValue()).floatValue() + delta);
        } else if (gesture == GestureType.BRIGHTNESS && brightness != null) {
            brightness.setLevel(((Number) brightness.level.getValue()).floatValue() + delta);
        }
    }
}
