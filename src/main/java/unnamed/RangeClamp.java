/*
 * Holds a min and a max, and maps a handful of max values to fixed limits.
 */
package unnamed;

public final class RangeClamp implements Clamp {

    public final int min;
    public final int max;

    public RangeClamp(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getMaxLimit() {
        int t = this.max;
        // Only the max values 2, 5, 29, 42, 22 and 23 map to limits (10, 11, 12, 16, 2^30 and 15);
        // any other max gives 0.
        if (t != 2) {
            if (t != 5) {
                if (t != 29) {
                    if (t != 42) {
                        if (t != 22) {
                            if (t != 23) {
                                return 0;
                            }
                            return 15;
                        }
                        return 1073741824;
                    }
                    return 16;
                }
                return 12;
            }
            return 11;
        }
        return 10;
    }

    @Override
    public int clampUpper(int value) {
        // The Ranges check runs only for values in [0, max]. The value is returned unchanged
        // either way.
        if (value >= 0 && value <= this.max) {
            Ranges.checkUpper(value, this.min, value);
        }
        return value;
    }

    @Override
    public int clampLower(int value) {
        // Mirrors clampUpper: the check runs only for values in [0, min], and the value is
        // returned unchanged.
        if (value >= 0 && value <= this.min) {
            Ranges.checkLower(value, this.max, value);
        }
        return value;
    }
}
