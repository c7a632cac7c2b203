// One report of the player's progress: position and duration in seconds, the playing flag, the speed, and flags as the sender sets them (a start report sets 320, a progress report 0).
package unnamed;

public final class PlaybackUpdate {
    public final float positionSec;
    public final float durationSec;
    public final boolean playing;
    public final float speed;
    public final int flags;

    public PlaybackUpdate(float positionSec, float durationSec, boolean playing, float speed, int flags) {
        this.positionSec = positionSec;
        this.durationSec = durationSec;
        this.playing = playing;
        this.speed = speed;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "PlaybackUpdate(position=" + positionSec + ", duration=" + durationSec + ", playing=" + playing + ", speed="
                + speed + ", flags=" + flags + ")";
    }
}
