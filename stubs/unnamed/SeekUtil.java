// Stand-in for Media3's BinarySearchSeeker byte-position estimate.
package unnamed;

public final class SeekUtil {
    private SeekUtil() {
    }

    /**
     * Estimates where targetTime lies between a floor and a ceiling (time, byte) pair, assuming a
     * steady byte rate: a little before the estimate (a twentieth of the span, plus one frame),
     * kept inside [floorByte, ceilingByte - 1].
     */
    public static long nextSearchPosition(long targetTime, long approxBytesPerFrame, long floorTime, long ceilingTime,
                                          long floorByte, long ceilingByte) {
        if (floorByte + 1 >= ceilingByte || floorTime + 1 >= ceilingTime) {
            return floorByte;
        }
        double bytesPerTimeUnit = (double) (ceilingByte - floorByte) / (ceilingTime - floorTime);
        long bytesToSkip = (long) ((targetTime - floorTime) * bytesPerTimeUnit);
        long estimate = floorByte + bytesToSkip - approxBytesPerFrame - bytesToSkip / 20;
        return Assertions2.constrainValue(estimate, floorByte, ceilingByte - 1);
    }
}
