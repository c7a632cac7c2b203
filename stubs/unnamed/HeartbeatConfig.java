// Stand-in for the app's server-given heartbeat cadence: the intervals and low-quota thresholds, in seconds (each may be absent).
package unnamed;

import java.util.Objects;

public final class HeartbeatConfig {
    public final Long castingIntervalSeconds;
    public final Long idleIntervalSeconds;
    public final Long minKickIntervalSeconds;
    public final Long memberCastingIntervalSeconds;
    public final Long lowQuotaCastingIntervalSeconds;
    public final Long lowQuotaThresholdSeconds;
    public final Long sharedLowQuotaThresholdSeconds;

    public HeartbeatConfig(Long castingIntervalSeconds, Long idleIntervalSeconds, Long minKickIntervalSeconds,
            Long memberCastingIntervalSeconds, Long lowQuotaCastingIntervalSeconds, Long lowQuotaThresholdSeconds,
            Long sharedLowQuotaThresholdSeconds) {
        this.castingIntervalSeconds = castingIntervalSeconds;
        this.idleIntervalSeconds = idleIntervalSeconds;
        this.minKickIntervalSeconds = minKickIntervalSeconds;
        this.memberCastingIntervalSeconds = memberCastingIntervalSeconds;
        this.lowQuotaCastingIntervalSeconds = lowQuotaCastingIntervalSeconds;
        this.lowQuotaThresholdSeconds = lowQuotaThresholdSeconds;
        this.sharedLowQuotaThresholdSeconds = sharedLowQuotaThresholdSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HeartbeatConfig)) {
            return false;
        }
        HeartbeatConfig o = (HeartbeatConfig) other;
        return Objects.equals(castingIntervalSeconds, o.castingIntervalSeconds)
                && Objects.equals(idleIntervalSeconds, o.idleIntervalSeconds)
                && Objects.equals(minKickIntervalSeconds, o.minKickIntervalSeconds)
                && Objects.equals(memberCastingIntervalSeconds, o.memberCastingIntervalSeconds)
                && Objects.equals(lowQuotaCastingIntervalSeconds, o.lowQuotaCastingIntervalSeconds)
                && Objects.equals(lowQuotaThresholdSeconds, o.lowQuotaThresholdSeconds)
                && Objects.equals(sharedLowQuotaThresholdSeconds, o.sharedLowQuotaThresholdSeconds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(castingIntervalSeconds, idleIntervalSeconds, minKickIntervalSeconds,
                memberCastingIntervalSeconds, lowQuotaCastingIntervalSeconds, lowQuotaThresholdSeconds,
                sharedLowQuotaThresholdSeconds);
    }

    @Override
    public String toString() {
        return "HeartbeatConfig(castingIntervalSeconds=" + castingIntervalSeconds + ", idleIntervalSeconds="
                + idleIntervalSeconds + ", minKickIntervalSeconds=" + minKickIntervalSeconds
                + ", memberCastingIntervalSeconds=" + memberCastingIntervalSeconds
                + ", lowQuotaCastingIntervalSeconds=" + lowQuotaCastingIntervalSeconds + ", lowQuotaThresholdSeconds="
                + lowQuotaThresholdSeconds + ", sharedLowQuotaThresholdSeconds=" + sharedLowQuotaThresholdSeconds + ")";
    }
}
