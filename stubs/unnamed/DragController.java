// Stand-in for the player screen's volume/brightness drag controller, renamed: the gesture under way (activeGesture, a GestureType state); the drags themselves wait for PointerGestureHandler.
package unnamed;

public class DragController {
    /** The gesture under way; NONE between drags. */
    public final MutableStateHolder activeGesture = StateFactory.mutableStateOf(GestureType.NONE);
}
