// Stand-in for an R8-merged pair of DLNA lambdas under one name: with the service (kind 0), the receiver's wait for
// a sender's next item, on or off for a while (invoke(Boolean, Long ms)); with the session controller, the
// Runnables that stop the DLNA session (kind 4 at once, kind 6 when the stop timer runs out).
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;
import kotlin.Unit;

public final class DelayedAction implements Runnable, TwoArgFunction {
    public final Object target;
    public final byte kind;

    public DelayedAction(AirPlayService service, byte kind) {
        this.target = service;
        this.kind = kind;
    }

    public DelayedAction(AirPlaySessionController controller, byte kind) {
        this.target = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object waiting, Object durationMs) {
        ((AirPlayService) target).waitForNextItem((Boolean) waiting, ((Number) durationMs).longValue());
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        AirPlaySessionController controller = (AirPlaySessionController) target;
        if (kind == 6) {
            controller.stopTimer.deadline = null;
            controller.stopPlayback("DLNA session ended: stop timer ran out", null, 0L);
        } else {
            controller.stopPlayback("DLNA session stopped", null, 0L);
        }
    }
}
