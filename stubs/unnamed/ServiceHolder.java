// Stand-in for AirPlayService's lambdas handed to the DLNA session controller (obfuscated in the build), merged by
// kind; service is the captured service. Kind 0 gives the service; 1: whether DLNA may stop the player (AirPlay
// mirroring does not hold the screen); 2: before a DLNA play; 3: a DLNA play started; 4: AirPlay holds the screen.
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;
import kotlin.Unit;

public final class ServiceHolder implements ValueProvider {
    public final AirPlayService service;
    public final byte kind;

    public ServiceHolder(AirPlayService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return !service.airPlayHasScreen();
            case 2:
                service.beforeDlnaPlay();
                return Unit.INSTANCE;
            case 3:
                service.onDlnaPlayStarted();
                return Unit.INSTANCE;
            case 4:
                return service.airPlayHasScreen();
            default:
                return service;
        }
    }
}
