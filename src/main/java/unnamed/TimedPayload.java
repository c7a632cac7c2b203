/*
 * Pairs a microsecond timestamp with a byte payload and orders instances by timestamp alone, so
 * two payloads with the same time compare as 0.
 */
package unnamed;

public final class TimedPayload implements Comparable {
    public final long timestampUs;
    public final byte[] payload;

    public TimedPayload(long timestampUs, byte[] payload) {
        this.timestampUs = timestampUs;
        this.payload = payload;
    }

    @Override
    public final int compareTo(Object o) {
        TimedPayload other = (TimedPayload) o;
        return Long.compare(this.timestampUs, other.timestampUs);
    }
}
