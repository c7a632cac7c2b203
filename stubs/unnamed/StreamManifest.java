// Stand-in for Media3's DashManifest: a DASH presentation's periods, its duration and whether it is live (dynamic).
package unnamed;

import java.util.List;

public final class StreamManifest {
    public final boolean dynamic;
    /** Milliseconds; -9223372036854775807 (unset) when unknown. */
    public final long durationMs;
    public final long minUpdatePeriodMs;
    public final List periods;

    public StreamManifest(boolean dynamic, long durationMs, long minUpdatePeriodMs, List periods) {
        this.dynamic = dynamic;
        this.durationMs = durationMs;
        this.minUpdatePeriodMs = minUpdatePeriodMs;
        this.periods = periods;
    }

    public ManifestPeriod period(int index) {
        return (ManifestPeriod) periods.get(index);
    }

    /** Up to the next period's start; the last one runs to the end of the presentation (unset if that is unknown). */
    public long periodDurationUs(int index) {
        if (index == periods.size() - 1) {
            return durationMs == -9223372036854775807L ? -9223372036854775807L : Assertions2.msToUs(durationMs - period(index).startMs);
        }
        return Assertions2.msToUs(period(index + 1).startMs - period(index).startMs);
    }
}
