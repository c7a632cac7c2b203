// Stand-in for a service-capturing lambda of AirPlayService (obfuscated name kept): CastSessionTracker reads the captured service, b.
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;

public final class va {
    public final AirPlayService b;

    public va(AirPlayService service) {
        this.b = service;
    }
}
