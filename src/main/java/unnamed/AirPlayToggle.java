/*
 * Routes a Boolean from a one-argument callback to the stored service: mode 0 calls
 * onSwitchChanged, any other mode calls onOptionChanged, both as static methods given the service.
 */
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;

public final class AirPlayToggle implements OneArgFunction {

    public final byte mode;
    public final AirPlayService service;

    public AirPlayToggle(AirPlayService airPlayService, byte mode) {
        this.mode = mode;
        this.service = airPlayService;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // A null or non-Boolean argument throws at the cast or on unboxing.
                return AirPlayService.onSwitchChanged(this.service, ((Boolean) obj).booleanValue());
            default:
                return AirPlayService.onOptionChanged(this.service, ((Boolean) obj).booleanValue());
        }
    }
}
