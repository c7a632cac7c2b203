// Stand-in for Media3's ClippingMediaSource.ClippingTimeline: a one-period timeline cut to [startUs, endUs] of its window (Long.MIN_VALUE: to its end).
package unnamed;

public final class ClippingTimeline extends DelegatingScrollResult {
    private final long startUs;
    private final long endUs;
    private final long durationUs;

    public ClippingTimeline(ScrollResult timeline, long startUs, long endUs) throws ClippingException {
        super(timeline);
        if (timeline.getPeriodCount() != 1) {
            throw new ClippingException(0);
        }
        WindowInfo window = timeline.getWindow(0, new WindowInfo(), 0L);
        startUs = Math.max(0L, startUs);
        if (!window.placeholder && startUs != 0 && !window.isSeekable) {
            throw new ClippingException(1);
        }
        long resolvedEndUs = endUs == Long.MIN_VALUE ? window.durationUs : Math.max(0L, endUs);
        if (window.durationUs != -9223372036854775807L) {
            resolvedEndUs = Math.min(resolvedEndUs, window.durationUs);
            if (startUs > resolvedEndUs) {
                throw new ClippingException(2);
            }
        }
        this.startUs = startUs;
        this.endUs = resolvedEndUs;
        this.durationUs = resolvedEndUs == -9223372036854775807L ? -9223372036854775807L : resolvedEndUs - startUs;
    }

    @Override
    public WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        timeline.getWindow(0, window, 0L);
        // Media3 also moves the window's presentation and wall-clock start times on by the clip
        // start, while this stub leaves them as the wrapped timeline gives them.
        window.positionInFirstPeriodUs += startUs;
        window.durationUs = durationUs;
        if (window.defaultPositionUs != -9223372036854775807L) {
            long position = Math.max(window.defaultPositionUs, startUs);
            if (endUs != -9223372036854775807L) {
                position = Math.min(position, endUs);
            }
            window.defaultPositionUs = position - startUs;
        }
        return window;
    }

    @Override
    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        timeline.getPeriod(0, period, setIds);
        long positionInClippedWindowUs = period.positionInWindowUs - startUs;
        long periodDurationUs = durationUs == -9223372036854775807L ? -9223372036854775807L : positionInClippedWindowUs + durationUs;
        return period.set(period.id, period.uid, 0, periodDurationUs, positionInClippedWindowUs, period.placeholder);
    }
}
