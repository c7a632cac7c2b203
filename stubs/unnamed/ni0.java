// Stand-in for Media3's DefaultAnalyticsCollector, under its shrunk name ni0: hands the player's state changes, with the event time, to the analytics listeners (f).
package unnamed;

import android.os.SystemClock;

public final class ni0 implements PlayerListener {
    public final s01 a;
    public final ListenerSet f = new ListenerSet();

    public ni0(s01 player) {
        this.a = player;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        PlaybackPositionState eventTime = eventTime();
        f.sendEvent(listener -> ((PlayerEventListener) listener).onPlaybackStateChanged(eventTime, state));
    }

    private PlaybackPositionState eventTime() {
        ScrollResult timeline = a.getTimeline();
        long positionMs = a.getPosition();
        return new PlaybackPositionState(SystemClock.elapsedRealtime(), timeline, 0, null, positionMs, timeline, 0, null,
                positionMs, a.getBufferedMs());
    }
}
