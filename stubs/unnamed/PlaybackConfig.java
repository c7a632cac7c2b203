// Stand-in for Media3's MediaItem.LiveConfiguration: how a live stream is played behind its live edge; no member is called yet.
package unnamed;

public final class PlaybackConfig {
}
