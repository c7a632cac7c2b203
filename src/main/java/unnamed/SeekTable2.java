/*
 * Converts between two parallel sorted series using floor binary search and linear interpolation.
 * getTimeUs searches timesUs and converts the interpolated entry of values from ms to µs.
 * getSeekPoints swaps the arrays: it clamps the requested time to the duration, converts it to ms,
 * searches values and interpolates timesUs to get a position. It then returns that single point as
 * both seek points.
 */
package unnamed;

import android.util.Pair;

public final class SeekTable2 implements SeekMap2 {

    public final long[] timesUs;
    public final long[] values;
    public final long durationUs;

    public SeekTable2(long durationUs, long[] timesUs, long[] values) {
        this.timesUs = timesUs;
        this.values = values;
        // For this sentinel, the duration comes from the last entry of values converted from ms to
        // µs, so values must then be non-empty.
        if (durationUs == -9223372036854775807L) {
            long lastValue = values[values.length - 1];
            durationUs = Assertions2.msToUs(lastValue);
        }
        this.durationUs = durationUs;
    }

    /**
     * Finds the last index whose key is at or below the query. For keys [0,100], results [0,1000]
     * and query 25, the fraction is 0.25, so the result is (25, 250). At the final index it
     * returns that table pair itself rather than the query. Equal neighbouring keys give fraction
     * 0, which avoids dividing by zero.
     */
    public static Pair interpolate(long value, long[] timesUs, long[] values) {
        int index = Assertions2.binarySearchFloor(timesUs, value, true);
        long timeAtIndex = timesUs[index];
        long valueAtIndex = values[index];
        int nextIndex = index + 1;
        if (nextIndex == timesUs.length) {
            return Pair.create(timeAtIndex, valueAtIndex);
        }
        long nextTime = timesUs[nextIndex];
        long nextValue = values[nextIndex];
        double fraction = (double) (nextTime == timeAtIndex ? 0.0 : ((double) value - timeAtIndex) / (nextTime - timeAtIndex));
        long interpolated = (long) (fraction * (nextValue - valueAtIndex)) + valueAtIndex;
        return Pair.create(value, interpolated);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final int getAverageBitrate() {
        return -2147483647;
    }

    @Override
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override
    public final long getTimeUs(long value) {
        return Assertions2.msToUs((Long) interpolate(value, timesUs, values).second);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long value) {
        // The time is clamped to [0, durationUs] before conversion, so out-of-range requests map
        // to the table's ends.
        long clamped = Assertions2.constrainValue(value, 0L, this.durationUs);
        long clamped2 = Assertions2.usToMs(clamped);
        long[] swappedTimes = this.values;
        long[] swappedValues = this.timesUs;
        Pair pair = interpolate(clamped2, swappedTimes, swappedValues);
        long timeUs = Assertions2.msToUs((Long) pair.first);
        long position = (Long) pair.second;
        SeekPoint seekPoint = new SeekPoint(timeUs, position);
        return new SeekPoints(seekPoint, seekPoint);
    }
}
