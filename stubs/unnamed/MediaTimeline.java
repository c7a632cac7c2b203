// Stand-in for the single-window timeline base a DASH timeline extends: a Media3 Timeline with one window.
package unnamed;

public abstract class MediaTimeline extends ScrollResult {
    @Override
    public int getWindowCount() {
        return 1;
    }
}
