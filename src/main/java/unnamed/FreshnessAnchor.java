/*
 * Immutable value holding three fields: an elapsed-realtime reading in milliseconds, an age in
 * seconds at that reading, and a boot count. equals, hashCode and toString all use all three
 * fields.
 */
package unnamed;

public final class FreshnessAnchor {
    public final long elapsedRealtimeAtAnchorMillis;
    public final long ageAtAnchorSeconds;
    public final long bootCount;

    /**
     * Parameters come in field order: elapsed realtime millis, age seconds, then boot count.
     */
    public FreshnessAnchor(long j, long j2, long j3) {
        this.elapsedRealtimeAtAnchorMillis = j;
        this.ageAtAnchorSeconds = j2;
        this.bootCount = j3;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreshnessAnchor)) {
            return false;
        }
        FreshnessAnchor freshnessAnchor = (FreshnessAnchor) other;
        return this.elapsedRealtimeAtAnchorMillis == freshnessAnchor.elapsedRealtimeAtAnchorMillis && this.ageAtAnchorSeconds == freshnessAnchor.ageAtAnchorSeconds && this.bootCount == freshnessAnchor.bootCount;
    }

    public final int hashCode() {
        // Combines the hashes of the same three fields that equals compares, so equal anchors hash
        // alike.
        return Long.hashCode(this.bootCount) + IntArrays.combineLong(this.ageAtAnchorSeconds, Long.hashCode(this.elapsedRealtimeAtAnchorMillis) * 31, 31);
    }

    public final String toString() {
        return SystemUtils.newBuilder("FreshnessAnchor(elapsedRealtimeAtAnchorMillis=", this.elapsedRealtimeAtAnchorMillis, ", ageAtAnchorSeconds=").append(this.ageAtAnchorSeconds).append(", bootCount=").append(this.bootCount).append(")").toString();
    }
}
