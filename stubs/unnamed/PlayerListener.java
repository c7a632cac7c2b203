// Stand-in for Media3's Player.Listener: the player events the app listens to (all optional).
package unnamed;

public interface PlayerListener {
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    default void onPlaybackStateChanged(int state) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onPlayerError(PlaybackError error) {
    }

    /** The media's metadata (title and so on) changed. */
    default void onCues(MediaMetadata2 metadata) {
    }

    /** reason: 0 playlist changed, 1 source update. */
    default void onTimelineChanged(ScrollResult timeline, int reason) {
    }

    default void onRenderedFirstFrame() {
    }
}
