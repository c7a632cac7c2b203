// Stand-in for the HTTP timing logger's default clock, renamed: milliseconds on the monotonic elapsed-time clock.
package unnamed;

import android.os.SystemClock;

public final class ClockSource implements ZeroArgFunction {
    public static final ClockSource INSTANCE = new ClockSource();

    @Override
    public Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}
