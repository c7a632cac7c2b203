/*
 * Holds one decoded entitlement: the device and an optional account, a tier, quota used and quota
 * limit, a period label, the issuance moment and a TTL, plus an optional server period window.
 * freshNow derives the certificate's age from a FreshnessAnchor plus the elapsed clock, and falls
 * back to the device's wall clock when isStale rejects that anchor. resolveStartMillis picks the
 * period start from periodWindow, then from the period label, then from issuedAt. equals, hashCode
 * and toString cover all twelve fields.
 */
package unnamed;

import android.os.SystemClock;

/**
 * A decoded certificate. Immutable.
 */
public final class EntitlementCertificate {
    public final int version;
    public final long deviceId;
    /**
     * Nullable; equals compares it null-safely and hashCode counts null as 0.
     */
    public final Long accountId;
    public final String tier;
    /**
     * Nullable, handled the same way as accountId.
     */
    public final Long expiresAt;
    public final long quotaUsedSeconds;
    public final long quotaLimitSeconds;
    public final String period;
    /**
     * In seconds: freshNow subtracts it from nowSeconds, and resolveStartMillis multiplies it by
     * 1000.
     */
    public final long issuedAt;
    public final long ttlSeconds;
    /**
     * Only used as a window when periodEndsAt is also set and lies after it.
     */
    public final Long periodStartsAt;
    public final Long periodEndsAt;

    public EntitlementCertificate(int version, long deviceId, Long accountId, String tier, Long expiresAt,
            long quotaUsedSeconds, long quotaLimitSeconds, String period, long issuedAt, long ttlSeconds,
            Long periodStartsAt, Long periodEndsAt) {
        this.version = version;
        this.deviceId = deviceId;
        this.accountId = accountId;
        this.tier = tier;
        this.expiresAt = expiresAt;
        this.quotaUsedSeconds = quotaUsedSeconds;
        this.quotaLimitSeconds = quotaLimitSeconds;
        this.period = period;
        this.issuedAt = issuedAt;
        this.ttlSeconds = ttlSeconds;
        this.periodStartsAt = periodStartsAt;
        this.periodEndsAt = periodEndsAt;
    }

    /**
     * The elapsed-time anchor can no longer be trusted when the boot count changed or the elapsed
     * clock is behind the anchor.
     */
    public static boolean isStale(FreshnessAnchor freshness, DeviceClock clock) {
        // A negative boot count on either side means it is unknown, and the boot comparison below
        // is then skipped.
        long bootCount = ((Number) ((ZeroArgFunction) clock.bootCountSupplier).invoke()).longValue();
        long anchorBootCount = freshness.bootCount;
        // Example: anchor boot 5, current boot 6 gives stale. With an anchor boot of -1, only an
        // elapsed clock earlier than the anchor reading makes it stale.
        return anchorBootCount >= 0L && bootCount >= 0L && bootCount != anchorBootCount
                || SystemClock.elapsedRealtime() < freshness.elapsedRealtimeAtAnchorMillis;
    }

    /**
     * Seconds since the anchor, counted on the elapsed clock; when that anchor is stale, the
     * larger of the anchored value and the time since issuance is used instead.
     */
    public final long freshNow(FreshnessAnchor freshness, DeviceClock clock) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean wasReset = isStale(freshness, clock);
        long baseSeconds = freshness.ageAtAnchorSeconds;
        if (wasReset) {
            // The max keeps the age from going below the anchored age. Example: anchored age 100 s
            // and 40 s by the wall clock since issuance gives 100.
            return Math.max(baseSeconds, clock.nowSeconds() - this.issuedAt);
        }
        // Integer division drops partial seconds. Example: 2500 ms since the anchor with an
        // anchored age of 10 s gives 12.
        return (elapsedRealtime - freshness.elapsedRealtimeAtAnchorMillis) / 1000L + baseSeconds;
    }

    /**
     * The server's current period window, or null when the server has not described one.
     */
    public final PeriodWindow periodWindow() {
        Long start = this.periodStartsAt;
        if (start != null) {
            Long end = this.periodEndsAt;
            // Equal or reversed bounds are treated as if no window were given.
            if (end != null && end > start) {
                return new PeriodWindow(start, end);
            }
        }
        return null;
    }

    /** The beginning of the period: from the server window, else from [period], else from the issuance moment. */
    public final long resolveStartMillis() {
        PeriodWindow window = periodWindow();
        if (window != null) {
            return window.start;
        }
        // When the label does not parse to a start, the issuance fallback below is used.
        Long start = PeriodPolicy.parseLastPeriod(period);
        if (start != null) {
            return start;
        }
        // issuedAt is in seconds, so it is scaled to millis before periodStartOf.
        return PeriodPolicy.periodStartOf(issuedAt * 1000L);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EntitlementCertificate) {
                EntitlementCertificate other = (EntitlementCertificate) o;
                // Nullable Longs go through Equality.areEqual, but tier and period are
                // dereferenced directly, so this instance needs both of them non-null.
                if (version == other.version && deviceId == other.deviceId
                        && Equality.areEqual(accountId, other.accountId) && tier.equals(other.tier)
                        && Equality.areEqual(expiresAt, other.expiresAt)
                        && quotaUsedSeconds == other.quotaUsedSeconds
                        && quotaLimitSeconds == other.quotaLimitSeconds && period.equals(other.period)
                        && issuedAt == other.issuedAt && ttlSeconds == other.ttlSeconds
                        && Equality.areEqual(periodStartsAt, other.periodStartsAt)
                        && Equality.areEqual(periodEndsAt, other.periodEndsAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them, each step multiplying by 31. A
        // null Long adds 0, so equal certificates hash alike.
        int result = Integer.hashCode(version) * 31;
        int hash = IntArrays.combineLong(this.deviceId, result, 31);
        int hash1 = (hash + (accountId == null ? 0 : accountId.hashCode())) * 31;
        int hash2 = SystemUtils.hashCombine(tier, hash1, 31);
        int hash3 = (hash2 + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        int hash4 = IntArrays.combineLong(quotaUsedSeconds, hash3, 31);
        int hash5 = IntArrays.combineLong(quotaLimitSeconds, hash4, 31);
        int hash6 = SystemUtils.hashCombine(period, hash5, 31);
        int hash7 = IntArrays.combineLong(this.issuedAt, hash6, 31);
        int hash8 = IntArrays.combineLong(ttlSeconds, hash7, 31);
        int hash9 = (hash8 + (periodStartsAt == null ? 0 : periodStartsAt.hashCode())) * 31;
        return hash9 + (periodEndsAt != null ? periodEndsAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // version is printed under the label "v".
        return "EntitlementCertificate(v=" + version + ", deviceId=" + deviceId + ", accountId=" + accountId
                + ", tier=" + tier + ", expiresAt=" + expiresAt + ", quotaUsedSeconds=" + quotaUsedSeconds
                + ", quotaLimitSeconds=" + quotaLimitSeconds + ", period=" + period + ", issuedAt=" + issuedAt
                + ", ttlSeconds=" + ttlSeconds + ", periodStartsAt=" + periodStartsAt + ", periodEndsAt="
                + periodEndsAt + ")";
    }
}
