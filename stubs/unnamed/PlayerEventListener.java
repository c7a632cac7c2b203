// Stand-in for Media3's AnalyticsListener: the player events an analytics listener may take (all optional).
package unnamed;

public interface PlayerEventListener {
    default void onAudioDecoderInitialized(PlaybackPositionState eventTime, String decoderName, long initializationDurationMs) {
    }

    default void onVideoDecoderInitialized(PlaybackPositionState eventTime, String decoderName, long initializationDurationMs) {
    }

    default void onPlaybackStateChanged(PlaybackPositionState eventTime, int state) {
    }

    /** The app's audio settings changed (MultiTypeHandler kind 3). */
    default void onConfigChanged(AudioConfig config) {
    }

    /** MultiTypeHandler kind 4's event. */
    default void onStatsChanged(StatsSnapshot stats) {
    }
}
