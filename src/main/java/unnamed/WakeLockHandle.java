/*
 * Immutable holder that pairs an SsdpServer, a timeout in milliseconds and an Android wake lock.
 * All three are read only through getters.
 */
package unnamed;

import android.os.PowerManager;

public final class WakeLockHandle {
    public final SsdpServer lease;
    /**
     * Stored as given; this class never applies or checks the timeout itself.
     */
    public final long timeoutMillis;
    public final PowerManager.WakeLock wakeLock;

    public WakeLockHandle(SsdpServer lease, long timeoutMillis, PowerManager.WakeLock wakeLock) {
        this.lease = lease;
        this.timeoutMillis = timeoutMillis;
        this.wakeLock = wakeLock;
    }

    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public final SsdpServer getLease() {
        return this.lease;
    }

    public final PowerManager.WakeLock getWakeLock() {
        return this.wakeLock;
    }
}
