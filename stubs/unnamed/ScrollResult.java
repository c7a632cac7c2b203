// Stand-in for Media3's Timeline: the windows (items) and periods of what a player plays.
package unnamed;

public abstract class ScrollResult {
    public abstract int getWindowCount();

    public abstract WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds);

    /** The index of the period with this uid, or -1. */
    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /** The window, with no default position projection. */
    public final WindowInfo populateWindow(int windowIndex, WindowInfo window) {
        return getWindow(windowIndex, window, 0L);
    }
}
