package unnamed;

/**
 * Callbacks for playback control: cancel, pause, play, progress, seek and stop.
 */
public interface PlaybackCallbacks {
    void onCancel();

    void onPause();

    void onPlay();

    void onProgress(long j, ws3 timestamp);

    void onSeekTo(long j);

    void onStop();
}
