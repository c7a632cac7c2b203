// Stand-in for the app's system clock object: the device's wall clock and SystemClock.elapsedRealtime.
package unnamed;

import android.os.SystemClock;

public final class SystemElapsedClock implements UsageClock {
    public static final SystemElapsedClock INSTANCE = new SystemElapsedClock();

    private SystemElapsedClock() {}

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedMillis() {
        return SystemClock.elapsedRealtime();
    }
}
