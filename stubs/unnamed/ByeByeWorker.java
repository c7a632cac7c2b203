// Stand-in for an R8-merged Runnable of the DLNA SSDP server: sends the byebye notifications on a stopping socket.
package unnamed;

import android.util.Log;
import java.net.MulticastSocket;

public final class ByeByeWorker implements Runnable {
    public final SsdpServer server;
    public final MulticastSocket socket;
    public final byte kind;

    public ByeByeWorker(SsdpServer server, MulticastSocket socket, byte kind) {
        this.server = server;
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            server.sendByeBye(socket);
        } catch (Exception e) {
            Log.w("SsdpServer", "byebye failed", e);
        }
    }
}
