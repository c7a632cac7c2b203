// Stand-in for a snapshot of the DLNA playback as the player reports it: whether DLNA media is loaded, position and
// duration (ms), speed, and whether it plays or is still loading.
package unnamed;

public final class PositionInfo {
    public final boolean active;
    public final long positionMs;
    public final long duration;
    public final float speed;
    public final boolean playing;
    public final boolean transitioning;

    public PositionInfo(boolean active, long positionMs, long duration, float speed, boolean playing, boolean transitioning) {
        this.active = active;
        this.positionMs = positionMs;
        this.duration = duration;
        this.speed = speed;
        this.playing = playing;
        this.transitioning = transitioning;
    }

    public boolean isActive() {
        return active;
    }

    public long getPositionMs() {
        return positionMs;
    }

    public long getDuration() {
        return duration;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isTransitioning() {
        return transitioning;
    }
}
