// Stand-in for the DLNA play request applied to the cast transport: the item's title, whether it is audio only,
// its start position and speed (kept as the session's last speed); the transport becomes active.
package unnamed;

import kotlin.Unit;

public final class PlayRequestAction implements OneArgFunction {
    public final AirPlaySessionController controller;
    public final long startPositionMs;
    public final float speed;
    public final String title;
    public final boolean audioOnly;

    public PlayRequestAction(AirPlaySessionController controller, long startPositionMs, float speed, String title,
                             boolean audioOnly) {
        this.controller = controller;
        this.startPositionMs = startPositionMs;
        this.speed = speed;
        this.title = title;
        this.audioOnly = audioOnly;
    }

    @Override
    public Object invoke(Object transportArg) {
        TransportHolder transport = (TransportHolder) transportArg;
        transport.playback.stopRequested = false;
        transport.title = title;
        transport.audioOnly = audioOnly;
        transport.startPositionMs = startPositionMs;
        transport.speed = speed;
        controller.volume = speed;
        transport.setActive(true);
        return Unit.INSTANCE;
    }
}
