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

    /** Player.isCommandAvailable as the ui-compose button states name it. */
    public boolean hasCommand(int command) {
        return isCommandAvailable(command);
    }

    /** The playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public abstract int getState();

    /** Whether playback goes on once the player is ready. */
    public abstract boolean getPlayWhenReady();

    /** What the player plays, as a timeline. */
    public abstract ScrollResult getTimeline();

    /** The index of the current window (media item) in the timeline. */
    public abstract int getWindowIndex();

    /** getCurrentMediaItemIndex as the ui-compose button states name it. */
    public int getCurrentIndex() {
        return getWindowIndex();
    }

    /** BasePlayer's window: reused when reading a window of the timeline. */
    public final WindowInfo window = new WindowInfo();
}
