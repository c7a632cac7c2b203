// Stand-in for Media3's Util helpers (device name, time conversions, searches), renamed.
package unnamed;

import android.os.Build;

import java.math.RoundingMode;

import com.google.common.math.LongMath;

public final class Assertions2 {
    private Assertions2() {
    }

    /** The device name, as the platform reports it. */
    public static final String DEVICE = Build.DEVICE;

    /** Milliseconds to microseconds; the unset time (Long.MIN_VALUE + 1) and end of source (Long.MIN_VALUE) pass through. */
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000L;
    }

    /** Microseconds to milliseconds; the unset time and end of source pass through. */
    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000L;
    }

    /** Clamps value into [min, max]. */
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Index of the first of the elements equal to value, else of the last element below it; -1
     * when there is none, or 0 when stayInBounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** value * multiplier / divisor, rounded as asked, without overflowing where it can be avoided. */
    public static long scaleWithRounding(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        if (value == 0 || multiplier == 0) {
            return 0;
        }
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return LongMath.divide(value, divisor / multiplier, roundingMode);
        }
        if (divisor < multiplier && multiplier % divisor == 0) {
            return LongMath.checkedMultiply(value, multiplier / divisor);
        }
        if (divisor >= value && divisor % value == 0) {
            return LongMath.divide(multiplier, divisor / value, roundingMode);
        }
        if (divisor < value && value % divisor == 0) {
            return LongMath.checkedMultiply(multiplier, value / divisor);
        }
        return new java.math.BigDecimal(java.math.BigInteger.valueOf(value).multiply(java.math.BigInteger.valueOf(multiplier)))
                .divide(java.math.BigDecimal.valueOf(divisor), 0, roundingMode).longValueExact();
    }

    /** A short key for a bundle field number: the number in radix 36. */
    public static String keyFor(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    /** Media3's Util.ceilDivide: numerator / denominator rounded up (both positive). */
    public static int ceilDiv(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }

    /** Media3's Util.removeRange: removes the elements from fromIndex (inclusive) to toIndex (exclusive). */
    public static void removeRange(java.util.List list, int fromIndex, int toIndex) {
        if (fromIndex < 0 || toIndex > list.size() || fromIndex > toIndex) {
            throw new IllegalArgumentException();
        } else if (fromIndex != toIndex) {
            list.subList(fromIndex, toIndex).clear();
        }
    }

    /**
     * A Util string constant that PlayPauseButtonState's update reads and drops (R8 leaves such a read where it inlined
     * a Util method, to initialise the class); which constant is not known, so the device name.
     */
    public static final String text = DEVICE;

    /**
     * Util.shouldShowPlayButton: the play button shows (rather than pause) while the player is not asked to play, or is
     * idle (1) or ended (4).
     */
    public static boolean canPlay(MediaFrame player) {
        int state = player.getState();
        return !player.getPlayWhenReady() || state == 1 || state == 4;
    }

    /** Util.constrainValue under the name MultiTypeHandler uses: clamps value into [min, max]. */
    public static long constrain(long value, long min, long max) {
        return constrainValue(value, min, max);
    }
}
