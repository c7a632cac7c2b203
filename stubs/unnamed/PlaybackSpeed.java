// Stand-in for Media3's PlaybackParameters: the playback speed, and media microseconds per playout millisecond.
package unnamed;

public final class PlaybackSpeed {
    public static final PlaybackSpeed DEFAULT = new PlaybackSpeed(1.0F);

    public final float speed;
    public final int scaledUsPerMs;

    public PlaybackSpeed(float speed) {
        Checks.checkArgument(speed > 0.0F);
        this.speed = speed;
        this.scaledUsPerMs = Math.round(speed * 1000.0F);
    }
}
