// Stand-in for the DLNA HTTP server's per-connection task (kind 1): serves the connection within the time and body
// budget, then gives back its in-flight and per-host slots.
package unnamed;

import android.util.Log;
import java.net.InetAddress;
import java.net.Socket;

public final class HttpConnectionTask implements Runnable {
    /** The largest request body taken (a SOAP call with DIDL-Lite metadata fits well within it). */
    public static final long BODY_LIMIT = 64 * 1024;
    public final UpnpHttpServer server;
    public final Socket socket;
    public final InetAddress address;
    public final byte kind;

    public HttpConnectionTask(UpnpHttpServer server, Socket socket, InetAddress address, byte kind) {
        this.server = server;
        this.socket = socket;
        this.address = address;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            server.handleConnection(socket, System.currentTimeMillis(), BODY_LIMIT);
        } catch (Exception e) {
            Log.w("UpnpHttpServer", "connection failed", e);
        } finally {
            server.requestCount.decrementAndGet();
            server.resetAddress(address);
        }
    }
}
