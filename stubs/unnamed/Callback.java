// Stand-in for an R8-merged one-argument lambda under this name; kind 13 is the DLNA Pause on the player.
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;
import kotlin.Unit;

public final class Callback implements OneArgFunction {
    public final Object target;
    public final byte kind;

    public Callback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object monitor) {
        if (kind != 13) {
            throw new UnsupportedOperationException("Callback kind " + kind);
        }
        AirPlaySessionController controller = (AirPlaySessionController) target;
        ((PlaybackMonitor) monitor).setPlaying(false);
        AirPlayService.playerOf(controller.playerHolder.service).setPlaying(false);
        return Unit.INSTANCE;
    }
}
