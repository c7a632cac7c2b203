/*
 * Watches a player reached through the ComponentHolder and posts a b01 event when its timing
 * snapshot stays the same for at least `type` milliseconds. Each update() takes a snapshot only
 * while the three player checks pass. A new or changed snapshot restarts the timer and reschedules
 * message 1 on the MessageSender, with `type` as the delay. When the checks fail, a scheduled
 * message 1 is removed and tracking stops until the next passing call.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PlaybackTracker {
    public final int type;
    public final ComponentHolder playerHolder;
    public boolean hasPendingUpdate;
    public long lastUpdateMs;
    public Object cachedPeriod;
    public int cachedWindowIndex;
    public int cachedGroupIndex;
    public long cachedStartMs;
    public long cachedPositionMs;

    public PlaybackTracker(ComponentHolder host, int type) {
        this.playerHolder = host;
        this.type = type;
    }

    public final void update() {
        ComponentHolder host = this.playerHolder;
        MessageSender stateHolder = host.stateHolder;
        s01 player = host.host;

        if (player.r() == 2 && player.p() && player.s() == 0) {
            sf4 timeline = player.k();
            Object periodUid = timeline.p() ? null : timeline.l(player.i());
            int windowIndex = player.f();
            int groupIndex = player.g();
            long startMs = player.d();
            // Example: d() = 5000 and j() = 2000 give 3000, and w() = 10000 then gives a duration
            // of 7000. Both values are clamped at 0.
            long cachedPositionMs = Math.max(0L, startMs - player.j());
            long durationMs = Math.max(0L, player.w() - cachedPositionMs);
            // With a known period and a window index of -1, the period's position in the window is
            // converted from microseconds and subtracted from startMs.
            if (periodUid != null && windowIndex == -1) {
                startMs = startMs - Assertions2.usToMs(timeline.g(periodUid, host.lock).positionInWindowUs);
            }
            host.factory.getClass();
            long realtime = SystemClock.elapsedRealtime();
            if (hasPendingUpdate
                    && Objects.equals(periodUid, this.cachedPeriod)
                    && windowIndex == this.cachedWindowIndex
                    && groupIndex == this.cachedGroupIndex
                    && startMs == this.cachedStartMs
                    && durationMs == this.cachedPositionMs) {
                // lastUpdateMs is not moved here, so every later matching call past the threshold
                // posts again. Example with type 500 and a snapshot at 10000: a call at 10300
                // posts nothing, while calls at 10600 and 10700 both post.
                long deltaMs = realtime - this.lastUpdateMs;
                if (deltaMs >= type) {
                    m01 config = host.config;
                    u64 event = new u64(1, type);
                    config.a.U(new b01(2, event, 1003));
                }
            } else {
                hasPendingUpdate = true;
                this.lastUpdateMs = realtime;
                this.cachedPeriod = periodUid;
                this.cachedWindowIndex = windowIndex;
                this.cachedGroupIndex = groupIndex;
                this.cachedStartMs = startMs;
                this.cachedPositionMs = durationMs;
                // Removing first leaves a single delayed message 1 in the queue after each
                // snapshot change.
                stateHolder.removeMessages(1);
                stateHolder.sendEmptyDelayed(1, type);
            }
        } else {
            if (hasPendingUpdate) {
                stateHolder.removeMessages(1);
            }
            hasPendingUpdate = false;
        }
    }
}
