/*
 * Timeline wrapper that passes period and window lookups through to the delegate unchanged, apart
 * from the placeholder flag.
 */
package unnamed;

// Marks every period and window it returns as a placeholder.
public final class MarkingTimeline extends DelegatingScrollResult {
    public MarkingTimeline(ScrollResult timeline) {
        super(timeline);
    }

    @Override
    public final PeriodInfo getPeriod(int i, PeriodInfo period, boolean z) {
        // The delegate fills the object first, so setting the flag afterwards overrides whatever
        // value the delegate wrote.
        super.getPeriod(i, period, z);
        period.placeholder = true;
        return period;
    }

    @Override
    public final WindowInfo getWindow(int i, WindowInfo window, long j2) {
        super.getWindow(i, window, j2);
        window.placeholder = true;
        return window;
    }
}
