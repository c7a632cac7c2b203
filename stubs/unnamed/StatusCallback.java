// Stand-in for the membership manager's diagnostic-line callback that BillingApiClient's callers report to (e.g. a 401 explained by the clock): the line goes to the manager's log.
package unnamed;

import kotlin.Unit;

public final class StatusCallback implements OneArgFunction {
    public final MembershipManager manager;

    public StatusCallback(MembershipManager manager) {
        this.manager = manager;
    }

    @Override
    public Object invoke(Object line) {
        manager.log((String) line);
        return Unit.INSTANCE;
    }
}
