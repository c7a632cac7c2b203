/*
 * Tracks a playback position as a base value plus the realtime elapsed while running, scaled by a
 * PlaybackSpeed. start stamps the start time and getPosition adds the scaled elapsed time to the
 * base. setPlaybackRate folds the position reached so far into the base before changing speed, so
 * readings do not jump. The five-argument constructor and toParams use startedAt, timeSource and
 * playbackRate to hold a product id, a channel and an optional source.
 */
package unnamed;

import android.os.SystemClock;

public final class PlaybackClock implements PositionClock {
    public long accumulatedMs;
    public long startedAt;
    public final Object timeSource;
    public Object playbackRate;
    public boolean running;

    public PlaybackClock(long accumulatedMs, long productId, String channel, String source, boolean running) {
        this.accumulatedMs = accumulatedMs;
        this.startedAt = productId;
        this.timeSource = channel;
        this.playbackRate = source;
        this.running = running;
    }

    /**
     * The source entry is added only when it is non-null; product_id and channel are always put.
     */
    public ParamMap toParams() {
        ParamMap params = new ParamMap();
        params.put("product_id", new NumberValue(this.startedAt));
        params.put("channel", new StringValue((String) this.timeSource));
        String source = (String) this.playbackRate;
        if (source != null) {
            params.put("source", new StringValue(source));
        }
        return params.build();
    }

    @Override
    public PlaybackSpeed getPlaybackRate() {
        return (PlaybackSpeed) this.playbackRate;
    }

    /**
     * Freezing the position reached at the old speed keeps getPosition continuous across the
     * change.
     */
    @Override
    public void setPlaybackRate(PlaybackSpeed speed) {
        if (this.running) {
            setPosition(getPosition());
        }
        this.playbackRate = speed;
    }

    /**
     * Returns the base unchanged while stopped. While running, the milliseconds since startedAt
     * are converted by msToUs at speed 1.0, or multiplied by the speed's scaledUsPerMs at any
     * other speed, and then added to the base.
     */
    @Override
    public long getPosition() {
        long base = this.accumulatedMs;
        if (!this.running) {
            return base;
        }
        ((SystemTimeSource) this.timeSource).getClass();
        long elapsed = android.os.SystemClock.elapsedRealtime() - this.startedAt;
        PlaybackSpeed playbackRate = (PlaybackSpeed) this.playbackRate;
        return (playbackRate.speed == 1.0f ? Assertions2.msToUs(elapsed) : elapsed * playbackRate.scaledUsPerMs) + base;
    }

    /**
     * Sets the base; while running it also restarts the elapsed measurement, so time before this
     * call is not counted twice.
     */
    public void setPosition(long position) {
        this.accumulatedMs = position;
        if (!this.running) {
            return;
        }
        ((SystemTimeSource) this.timeSource).getClass();
        this.startedAt = android.os.SystemClock.elapsedRealtime();
    }

    /**
     * A call while already running leaves startedAt alone, so elapsed time is not reset.
     */
    public void start() {
        if (!this.running) {
            ((SystemTimeSource) this.timeSource).getClass();
            this.startedAt = android.os.SystemClock.elapsedRealtime();
            this.running = true;
        }
    }

    /**
     * Starts stopped at position 0 with the default speed.
     */
    public PlaybackClock(SystemTimeSource timeSource) {
        this.timeSource = timeSource;
        this.playbackRate = PlaybackSpeed.DEFAULT;
    }
}
