// Stand-in for Media3's Timeline.Period: a span of media within a window.
package unnamed;

public final class PeriodInfo {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public boolean placeholder;

    /**
     * Media3's Period.set also takes and keeps an ad playback state; this stub has none.
     */
    public PeriodInfo set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
                          boolean placeholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.placeholder = placeholder;
        return this;
    }
}
