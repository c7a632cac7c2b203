// Stand-in for Media3's Player (as BasePlayer implements it), renamed: what the ui-compose state holders read of a player (positions, commands, playing, listeners); PlayerBridge is one.
package unnamed;

public abstract class MediaFrame implements PlayerHandle {
    /** Media3's C.TIME_UNSET: a time that is not known. */
    public static final long TIME_UNSET = -9223372036854775807L;

    /** The playback position in the current item, in milliseconds. */
    public abstract long getCurrentPosition();

    /** The duration of the current item in milliseconds, TIME_UNSET while unknown. */
    public abstract long getDuration();

    /** Whether the position is advancing: ready and asked to play. */
    public abstract boolean isPlaying();

    /** The playback speed, 1 for normal speed. */
    public abstract float getPlaybackSpeed();

    public abstract void addListener(PlayerListener listener);

    public abstract void removeListener(PlayerListener listener);
}
