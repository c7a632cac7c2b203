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

    /** Metadata of the media reached the player (MultiTypeHandler kinds 8 and 10). */
    default void onMetadata(MediaMetadata2 metadata) {
    }

    /** The current cues changed, as a CueGroup (MultiTypeHandler kind 9). */
    default void onTracks(TrackGroupHolder cueGroup) {
    }

    /** MultiTypeHandler kind 11's event. */
    default void onSequence(EntrySequence sequence) {
    }

    /** The current cues changed, as a list of Cues (MultiTypeHandler's default kind). */
    default void onItems(java.util.List cues) {
    }
}
