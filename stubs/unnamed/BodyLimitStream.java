// Stand-in for an R8-merged pair of DLNA lambdas under one name: the HTTP server's body-size check for one
// connection, and the seek that a control point asked for (run on the player with the position to seek to).
package unnamed;

import java.net.Socket;

public final class BodyLimitStream implements OneArgFunction {
    public final long bodyLimit;
    public final Socket socket;
    public final UpnpHttpServer server;
    public final AirPlaySessionController controller;
    public final long position;

    /** The body-size check of one connection. */
    public BodyLimitStream(long bodyLimit, Socket socket, UpnpHttpServer server) {
        this.bodyLimit = bodyLimit;
        this.socket = socket;
        this.server = server;
        this.controller = null;
        this.position = 0;
    }

    /** The seek to position (milliseconds). */
    public BodyLimitStream(AirPlaySessionController controller, long position) {
        this.bodyLimit = 0;
        this.socket = null;
        this.server = null;
        this.controller = controller;
        this.position = position;
    }

    /** A declared body longer than the limit is refused before any of it is read. */
    public void check(long declaredLength) throws PayloadTooLargeException {
        if (declaredLength > bodyLimit) {
            throw new PayloadTooLargeException(declaredLength);
        }
    }

    /** The seek: the player moves to position. */
    @Override
    public Object invoke(Object monitor) {
        ((PlaybackMonitor) monitor).seekTo(position / 1000f);
        return kotlin.Unit.INSTANCE;
    }
}
