// Stand-in for R8-merged two-argument lambdas chosen by a byte kind, renamed; kind 10 is AirPlayDiscovery's NSD registration-failure callback.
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
            default:
                throw new IllegalStateException("ServiceCallback kind " + kind);
        }
    }
}
