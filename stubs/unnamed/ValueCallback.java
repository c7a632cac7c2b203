// Stand-in for an R8-merged one-argument lambda under this name; kind 13 is the DLNA Play that resumes the started
// media (at the requested speed, kept as the session's last speed, when one is given).
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;
import kotlin.Unit;

public final class ValueCallback implements OneArgFunction {
    public final Object target;
    public final Object value;
    public final byte kind;

    public ValueCallback(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object monitor) {
        if (kind != 13) {
            throw new UnsupportedOperationException("ValueCallback kind " + kind);
        }
        AirPlaySessionController controller = (AirPlaySessionController) target;
        Float speed = value == null ? null : MathUtils.clamp((Float) value, 0.1f, 3.0f);
        if (speed != null) {
            controller.volume = speed;
            ((PlaybackMonitor) monitor).setSpeed(speed);
        }
        ((PlaybackMonitor) monitor).setPlaying(true);
        AirPlayService.playerOf(controller.playerHolder.service).setPlaying(true);
        return Unit.INSTANCE;
    }
}
