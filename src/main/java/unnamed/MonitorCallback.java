// One-argument callbacks on the player (R8-merged lambdas chosen by a byte kind): kind 3 logs a line of the video renderer.
package unnamed;

import kotlin.Unit;

public final class MonitorCallback implements OneArgFunction {
    public final PlaybackMonitor host;
    public final byte kind;

    public MonitorCallback(PlaybackMonitor host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 3) {
            host.log((String) value, false);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("MonitorCallback kind " + kind);
    }
}
