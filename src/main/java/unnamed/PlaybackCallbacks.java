package unnamed;

/**
 * Callbacks of a drag (a selection handle's): cancel, done, down, start, drag and stop.
 */
public interface PlaybackCallbacks {
    void onCancel();

    void onDone();

    void onDown();

    void onStart(long j, ws3 timestamp);

    void onDrag(long j);

    void onStop();
}
