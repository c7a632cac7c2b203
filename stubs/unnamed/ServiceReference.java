// Stand-in for a service-capturing lambda of AirPlayService (obfuscated in the build): its callers read the captured service, b.
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;

public final class ServiceReference {
    public final AirPlayService b;

    public ServiceReference(AirPlayService service) {
        this.b = service;
    }
}
