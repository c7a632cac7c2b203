// Stand-in for the HTTP timing logger's default clock, renamed: milliseconds on the monotonic elapsed-time clock.
package unnamed;

import android.os.SystemClock;

public final class ClockSource implements ZeroArgFunction {
    public static final ClockSource INSTANCE = new ClockSource();

    /** The billing client the authorised-devices view model reads the time with (RefInvoker kind 14); null for the timing clock. */
    public final BillingApiClient api;

    public ClockSource() {
        this.api = null;
    }

    public ClockSource(BillingApiClient api) {
        this.api = api;
    }

    @Override
    public Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}
