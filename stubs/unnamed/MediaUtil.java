// Stand-in for Media3's Util.sampleCountToDurationUs.
package unnamed;

import java.math.RoundingMode;

public final class MediaUtil {
    private MediaUtil() {
    }

    /** The duration of sampleCount samples at sampleRate, in microseconds, rounded down. */
    public static long samplesToDurationUs(int sampleRate, long sampleCount) {
        return Assertions2.scaleWithRounding(sampleCount, 1000000L, sampleRate, RoundingMode.DOWN);
    }
}
