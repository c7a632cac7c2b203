// Stand-in for Media3's PlaylistTimeline, under its shrunk name d33: one placeholder window and period per playlist entry until the player knows more.
package unnamed;

import java.util.List;

public final class d33 extends sf4 {
    private static final long TIME_UNSET = -9223372036854775807L;
    public final List a;
    public final xy3 b;
    /** The window count. */
    public final int d;

    public d33(List snapshots, xy3 shuffleOrder) {
        this.a = snapshots;
        this.b = shuffleOrder;
        this.d = snapshots.size();
    }

    @Override
    public int getWindowCount() {
        return d;
    }

    @Override
    public WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        Checks.checkIndex(windowIndex, d);
        o01 entry = (o01) a.get(windowIndex);
        // Every window here stays a placeholder with unset durations and exactly one period,
        // unlike Media3's PlaylistTimeline, which takes each entry's windows and periods from that
        // entry's own source timeline once it is known.
        window.set(entry.a, entry.b.a.a, null, TIME_UNSET, TIME_UNSET, TIME_UNSET, false, true, null, 0L, TIME_UNSET,
                windowIndex, windowIndex, 0L);
        window.placeholder = true;
        return window;
    }

    @Override
    public int getPeriodCount() {
        return d;
    }

    @Override
    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        Checks.checkIndex(periodIndex, d);
        Object uid = ((o01) a.get(periodIndex)).a;
        return period.set(setIds ? uid : null, setIds ? uid : null, periodIndex, TIME_UNSET, 0L, true);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        for (int i = 0; i < d; i++) {
            if (((o01) a.get(i)).a.equals(uid)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        Checks.checkIndex(periodIndex, d);
        return ((o01) a.get(periodIndex)).a;
    }
}
