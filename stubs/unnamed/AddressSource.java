// Stand-in for the DLNA renderer's GENA NOTIFY sender: an HTTP NOTIFY (upnp:event, upnp:propchange, SID, SEQ) with
// the event body to the callback URL, on the GENA executor; a failed send is logged and dropped.
package unnamed;

import android.util.Log;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

public final class AddressSource implements SubscriptionNotifier {
    static final int TIMEOUT_MS = 5000;
    public final Executor executor;

    public AddressSource(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void send(String callback, String sid, int seq, ZeroArgFunction body) {
        executor.execute(() -> {
            try {
                deliver(callback, sid, seq, (String) body.invoke());
            } catch (Exception e) {
                Log.w("ServiceEventPublisher", "event " + seq + " to " + callback + " failed: " + e);
            }
        });
    }

    /** Sends the NOTIFY and reads the status line; anything but 200 counts as a failure. */
    static void deliver(String callback, String sid, int seq, String body) throws IOException {
        URI uri = URI.create(callback);
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        if (uri.getRawQuery() != null) {
            path += "?" + uri.getRawQuery();
        }
        byte[] content = body.getBytes(StandardCharsets.UTF_8);
        String head = "NOTIFY " + path + " HTTP/1.1\r\n"
                + "HOST: " + uri.getHost() + ":" + uri.getPort() + "\r\n"
                + "CONTENT-TYPE: text/xml; charset=\"utf-8\"\r\n"
                + "NT: upnp:event\r\n"
                + "NTS: upnp:propchange\r\n"
                + "SID: " + sid + "\r\n"
                + "SEQ: " + (seq & 0xFFFFFFFFL) + "\r\n"
                + "CONTENT-LENGTH: " + content.length + "\r\n"
                + "CONNECTION: close\r\n\r\n";
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort()), TIMEOUT_MS);
            socket.setSoTimeout(TIMEOUT_MS);
            OutputStream out = socket.getOutputStream();
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(content);
            out.flush();
            InputStream in = socket.getInputStream();
            String status = HttpMessageIO.readLine(in);
            if (status == null || !status.matches("HTTP/1\\.[01] 200( .*)?")) {
                throw new IOException("callback answered " + status);
            }
        }
    }
}
