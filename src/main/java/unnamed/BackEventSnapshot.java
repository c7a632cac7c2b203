/*
 * Copies the five primitive fields of a back-gesture event into an immutable snapshot, so later
 * changes to the source object don't affect it.
 */
package unnamed;

public final class BackEventSnapshot {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventSnapshot(BackEventData backEvent) {
        this.touchX = backEvent.touchX;
        this.touchY = backEvent.touchY;
        this.progress = backEvent.progress;
        this.swipeEdge = backEvent.swipeEdge;
        this.frameTimeMillis = backEvent.frameTimeMillis;
    }

    @Override
    public final String toString() {
        // The text label reads "BackEventCompat(...)" rather than the class's own name.
        return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
