// Stand-in for AirPlayService's boolean lambdas handed to the notifier (obfuscated in the build), merged by kind; b is the captured service.
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;

public final class ServiceQuery implements ZeroArgFunction {
    public final AirPlayService b;
    public final byte kind;

    public ServiceQuery(AirPlayService service, byte kind) {
        this.b = service;
        this.kind = kind;
    }

    /** Kind 1: an update is required; kind 2: the receiver is stopped; kind 0 (the mirror source name) is read through b. */
    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return b.getUpdateRequired();
            case 2:
                return b.getServerState().getValue() != ServerState.RUNNING;
            default:
                return AirPlayService.getMirrorSourceName(b);
        }
    }
}
