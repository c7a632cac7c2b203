// Stand-in for Media3's Timeline under its shrunk name sf4, with the members its callers name by shrunk names over ScrollResult's.
package unnamed;

public abstract class sf4 extends ScrollResult {
    /** isEmpty. */
    public final boolean p() {
        return isEmpty();
    }

    /** getUidOfPeriod. */
    public final Object l(int periodIndex) {
        return getUidOfPeriod(periodIndex);
    }

    /** getPeriodByUid. */
    public final PeriodInfo g(Object periodUid, PeriodInfo period) {
        return getPeriod(getIndexOfPeriod(periodUid), period, true);
    }

    /** The timeline seen through the shrunk names. */
    public static sf4 of(ScrollResult timeline) {
        if (timeline instanceof sf4) {
            return (sf4) timeline;
        }
        return new DelegatingScrollResult(timeline) {
        };
    }
}
