// Stand-in for the app's usage-period window value (start and end in epoch seconds), as its callers use it.
package unnamed;

public final class PeriodWindow {
    public final long start;
    public final long end;

    public PeriodWindow(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PeriodWindow && ((PeriodWindow) other).start == start && ((PeriodWindow) other).end == end;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(start) * 31 + Long.hashCode(end);
    }

    @Override
    public String toString() {
        return "PeriodWindow(start=" + start + ", end=" + end + ")";
    }
}
