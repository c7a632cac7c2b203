// Stand-in for the Choreographer frame callback of Compose UI's AndroidUiFrameClock.withFrameNanos, renamed.
package unnamed;

public interface FrameListener extends android.view.Choreographer.FrameCallback {
}
