/*
 * Immutable value holding a period end as epoch seconds, an elapsed-realtime reading in
 * milliseconds and a length in seconds, compared field by field.
 */
package unnamed;

public final class PeriodEnd {
    public final long epochSeconds;
    public final long elapsedRealtimeMillis;
    public final long lengthSeconds;

    public PeriodEnd(long epochSeconds, long elapsedRealtimeMillis, long lengthSeconds) {
        this.epochSeconds = epochSeconds;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
        this.lengthSeconds = lengthSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PeriodEnd)) return false;
        PeriodEnd that = (PeriodEnd) other;
        return this.epochSeconds == that.epochSeconds &&
               this.elapsedRealtimeMillis == that.elapsedRealtimeMillis &&
               this.lengthSeconds == that.lengthSeconds;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields in order, starting with epochSeconds times 31. Equal objects hash
        // alike because equals compares the same three fields.
        int result = Long.hashCode(this.epochSeconds) * 31;
        result = HashHelper.mixLong(this.elapsedRealtimeMillis, result, 31);
        return Long.hashCode(this.lengthSeconds) + result;
    }

    @Override
    public final String toString() {
        // Renders as PeriodEnd(epochSeconds=…, elapsedRealtimeMillis=…, lengthSeconds=…).
        return StringBuilders.begin("PeriodEnd(epochSeconds=", this.epochSeconds, ", elapsedRealtimeMillis=")
                .append(this.elapsedRealtimeMillis)
                .append(", lengthSeconds=")
                .append(this.lengthSeconds)
                .append(")")
                .toString();
    }
}
