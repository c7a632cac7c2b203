// Stand-in for Compose UI's ProgressBarRangeInfo, renamed: a progress value, its range and the number of steps
// (0 for continuous).
package unnamed;

import java.util.Objects;
import kotlin.ranges.ClosedFloatingPointRange;

public final class RangeInfo {
    public final float current;
    public final ClosedFloatingPointRange<Float> range;
    public final int steps;

    /**
     * This stub accepts a NaN current as given, unlike Compose, whose constructor throws when
     * current is NaN.
     */
    public RangeInfo(float current, ClosedFloatingPointRange<Float> range, int steps) {
        this.current = current;
        this.range = range;
        this.steps = steps;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RangeInfo)) {
            return false;
        }
        RangeInfo o = (RangeInfo) other;
        return current == o.current && range.equals(o.range) && steps == o.steps;
    }

    @Override
    public int hashCode() {
        return Objects.hash(current, range, steps);
    }

    @Override
    public String toString() {
        return "ProgressBarRangeInfo(current=" + current + ", range=" + range + ", steps=" + steps + ")";
    }
}
