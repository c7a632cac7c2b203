// Stand-in for an R8-merged bundle of zero-argument suppliers that BillingApiClient and the update controller read, chosen by kind: 19 is the server-anchored clock in epoch seconds, 20 the integrity token (null when there is none), 21 the client's app info.
package unnamed;

public final class PeriodClock implements TimeProvider {
    public final Object source;
    public final byte kind;

    public PeriodClock(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
                return ((ServerAnchoredUsageClock) source).now() / 1000L;
            case 20:
                return ((IntegrityStatusSource) source).token();
            case 21:
                return source;
            default:
                throw new IllegalStateException("PeriodClock kind " + kind);
        }
    }
}
