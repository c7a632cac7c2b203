/*
 * Checks that HttpURLConnection, opened through CustomUrlStreamHandler, carries its method,
 * headers and body over an OkHttpClient, and returns the response code, headers and body. A server
 * on an ephemeral loopback port answers exactly one connection on another thread. It hands back
 * the raw request text, so the test can check both what was sent and what came back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;

import okhttp3.OkHttpClient;
import okio.Okio;
import org.junit.Test;

/** HttpURLConnection through the OkHttp-backed URL stream handler, against a server on 127.0.0.1. */
public class UrlStreamHandlerTest {

    /** Answers one request with response and returns the request it read. */
    private static CompletableFuture<String> serveOnce(ServerSocket server, String response) {
        // Reads header lines up to the blank line, noting Content-Length, then reads that many
        // characters of body. The blank line itself is not recorded, so the body directly follows
        // the last header's newline.
        return CompletableFuture.supplyAsync(() -> {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                StringBuilder request = new StringBuilder();
                int length = 0;
                for (String line = in.readLine(); !line.isEmpty(); line = in.readLine()) {
                    request.append(line).append('\n');
                    if (line.toLowerCase().startsWith("content-length:")) {
                        // 15 is the length of "content-length:", so the rest is the number.
                        length = Integer.parseInt(line.substring(15).trim());
                    }
                }
                while (length-- > 0) {
                    // Counts chars, not bytes, which matches here because the test body is ASCII.
                    request.append((char) in.read());
                }
                // The canned reply sets Content-Length: 2 and Connection: close, so the client
                // reads exactly "ok" and does not keep the socket.
                socket.getOutputStream().write(response.getBytes(StandardCharsets.UTF_8));
                return request.toString();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void connectionsGoThroughTheClient() throws Exception {
        // NoProxySelector makes the loopback request go directly to the server.
        OkHttpClient okHttp = new OkHttpClient.Builder().proxySelector(NoProxySelector.INSTANCE).build();
        CustomUrlStreamHandler handler = new CustomUrlStreamHandler(okHttp::newCall, 80);
        // Port 0 picks a free port; a backlog of 1 suffices for the single request.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            CompletableFuture<String> request = serveOnce(server,
                    "HTTP/1.1 201 Created\r\nX-Reply: yes\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok");
            // Passing the handler explicitly makes openConnection go through it instead of the
            // JVM's default http handler.
            URL url = new URL(null, "http://127.0.0.1:" + server.getLocalPort() + "/feedback", handler);
            HttpURLConnection post = (HttpURLConnection) url.openConnection();
            post.setDoOutput(true);
            post.setRequestProperty("X-Test", "1");
            post.setRequestProperty("Content-Type", "text/plain");
            post.getOutputStream().write("hi there".getBytes(StandardCharsets.UTF_8));
            assertEquals(201, post.getResponseCode());
            assertEquals("yes", post.getHeaderField("X-Reply"));
            assertEquals("ok", Okio.buffer(Okio.source(post.getInputStream())).readUtf8());

            // Blocks until the server thread has answered and returned what it read.
            String seen = request.get();
            assertTrue(seen, seen.startsWith("POST /feedback HTTP/1.1\n"));
            assertTrue(seen, seen.contains("X-Test: 1\n"));
            // The request ends "\nhi there" because the body follows the last header's newline
            // directly.
            assertTrue(seen, seen.endsWith("\nhi there"));
        }
    }
}
