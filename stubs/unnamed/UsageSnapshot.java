// Stand-in for the app's usage sample value: the ledger's period start and the seconds used in it.
package unnamed;

public final class UsageSnapshot {
    public final long periodStartSeconds;
    public final long totalSeconds;

    public UsageSnapshot(long periodStartSeconds, long totalSeconds) {
        this.periodStartSeconds = periodStartSeconds;
        this.totalSeconds = totalSeconds;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UsageSnapshot && ((UsageSnapshot) other).periodStartSeconds == periodStartSeconds
                && ((UsageSnapshot) other).totalSeconds == totalSeconds;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(periodStartSeconds) * 31 + Long.hashCode(totalSeconds);
    }

    @Override
    public String toString() {
        return "UsageSnapshot(periodStartSeconds=" + periodStartSeconds + ", totalSeconds=" + totalSeconds + ")";
    }
}
