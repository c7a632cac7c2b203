// Stand-in for Media3's MediaClock: a clock giving the playback position at a playback speed.
package unnamed;

public interface PositionClock {
    /** The position in microseconds. */
    long getPosition();

    PlaybackSpeed getPlaybackRate();

    void setPlaybackRate(PlaybackSpeed speed);
}
