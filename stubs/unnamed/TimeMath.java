// Stand-in for the JDK's TimeUnit.MILLISECONDS conversions as compiled code calls them, renamed.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeMath {
    private TimeMath() {
    }

    /** Whole minutes in ms milliseconds. */
    public static long toMinutes(long ms) {
        return TimeUnit.MILLISECONDS.toMinutes(ms);
    }
}
