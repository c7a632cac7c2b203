// Stand-in for R8-merged two-argument lambdas chosen by a byte kind, renamed; kind 10 is AirPlayDiscovery's NSD registration-failure callback, kind 15 MembershipManager's cast start/end report.
package unnamed;

import kotlin.Unit;

public final class ServiceCallback implements TwoArgFunction {
    public final Object target;
    public final byte kind;

    public ServiceCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 10: {
                // (service label, NSD error code): logged, then retried with back-off.
                AirPlayDiscovery discovery = (AirPlayDiscovery) target;
                discovery.callback.invoke("NSD " + first + " registration failed (" + second + "), retrying");
                discovery.scheduleBackoffRetry();
                return Unit.INSTANCE;
            }
            case 15: {
                // (busy, region): the membership manager logs a cast that starts or ends, with the region it has.
                ((MembershipManager) target).log("MEMBERSHIP cast " + (Boolean.TRUE.equals(first) ? "started" : "ended")
                        + " (region " + (second instanceof CropRegion ? "crop" : "full") + ")");
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ServiceCallback kind " + kind);
        }
    }
}
