/*
 * Keeps two running totals, total and acknowledged, for one stream id. update adds non-negative
 * deltas under the instance lock, and getUnacknowledged returns total minus acknowledged under the
 * same lock.
 */
package unnamed;

public final class WindowCounter {
    public final int streamId;
    public long total;
    public long acknowledged;
    public final synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }
    
    public final String toString() {
        return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + this.getUnacknowledged() + ')';
    }
    
    public WindowCounter(final int streamId) {
        this.streamId = streamId;
    }
    
    /**
     * Bit 0 of n zeroes the total delta and bit 1 zeroes the acknowledged delta: n 2 with deltas
     * 10 and 7 adds 10 and 0. A negative delta throws IllegalStateException. If acknowledged then
     * exceeds total, it also throws, but the fields already hold the added values.
     */
    public static void update(final WindowCounter windowCounter, long total, long acknowledged, final int n) {
        if ((n & 0x1) != 0x0) {
            total = 0L;
        }
        if ((n & 0x2) != 0x0) {
            acknowledged = 0L;
        }
        synchronized (windowCounter) {
            if (total < 0L) {
                throw new IllegalStateException("Check failed.");
            }
            if (acknowledged < 0L) {
                throw new IllegalStateException("Check failed.");
            }
            windowCounter.total += total;
            windowCounter.acknowledged += acknowledged;
            if (windowCounter.acknowledged > windowCounter.total) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }
}
