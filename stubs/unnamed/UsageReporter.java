// Stand-in for an R8-merged zero-argument step of the membership heartbeat, chosen by kind; kind 20 banks the usage ledger's open casting segment, so the next heartbeat reports it.
package unnamed;

import kotlin.Unit;

public final class UsageReporter implements ZeroArgFunction {
    public final EntitlementManager manager;
    public final UsageLedger ledger;
    public final byte kind;

    public UsageReporter(EntitlementManager manager, UsageLedger ledger, byte kind) {
        this.manager = manager;
        this.ledger = ledger;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 20) {
            throw new IllegalStateException("UsageReporter kind " + kind);
        }
        ledger.commitSession();
        return Unit.INSTANCE;
    }
}
