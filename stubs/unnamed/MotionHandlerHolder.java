// Stand-in for the lost owner of a touch handler (Compose's pointerInteropFilter as SwitchFunction kind 6 reads it), renamed: getHandler() gives the MotionListener.
package unnamed;

public interface MotionHandlerHolder {
    Object getHandler();
}
