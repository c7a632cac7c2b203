// Stand-in for Compose UI's AndroidUiFrameClock, renamed: the Choreographer that frame callbacks are posted to.
package unnamed;

public final class FrameHolder {
    public final Object choreographer;

    public FrameHolder(Object choreographer) {
        this.choreographer = choreographer;
    }
}
