/*
 * Checks two effects of the application's onCreate, which Robolectric runs when it creates the
 * app. A one-shot loopback server records the request headers of a plain HttpURLConnection call
 * and answers 204; the User-Agent shows whether OkHttp carried the request. Analytics is then
 * checked to be off without consent, and on after a consent version is stored and onCreate runs
 * again.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.github.torlabex.airplay.AirPlayApp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** App start (AirPlayApp.onCreate, the manifest's application): OkHttp takes over HttpURLConnection; analytics waits for consent. */
@RunWith(RobolectricTestRunner.class)
public class AirPlayAppStartTest {

    @Test
    public void onCreateRoutesHttpUrlConnectionThroughOkHttpAndStartsAnalyticsOnlyAfterConsent() throws Exception {
        AirPlayApp app = (AirPlayApp) RuntimeEnvironment.getApplication();
        // The installed stream handler sends plain http URLs through OkHttp, which names itself in User-Agent.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // The server side runs on a pool thread so that the connection below can block waiting
            // for its answer.
            CompletableFuture<String> request = CompletableFuture.supplyAsync(() -> {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    StringBuilder seen = new StringBuilder();
                    // Headers end at the first empty line, so reading stops there.
                    for (String line = in.readLine(); !line.isEmpty(); line = in.readLine()) {
                        seen.append(line).append('\n');
                    }
                    // A 204 with Connection: close lets getResponseCode return without waiting for
                    // a body.
                    socket.getOutputStream().write("HTTP/1.1 204 No Content\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                    return seen.toString();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getLocalPort() + "/").openConnection();
            connection.getResponseCode();
            // get waits for the server thread and rethrows its failure wrapped, if there was one.
            String seen = request.get();
            assertTrue(seen, seen.contains("User-Agent: okhttp/"));
        }

        // The launch task started by onCreate found no consent: the analytics SDK stays off.
        Thread.sleep(300);
        // The 300 ms sleep gives the background launch task time to finish before its result is
        // checked.
        assertFalse(app.umengAnalytics.initialized);
        PreferenceStore.get(app).edit().putInt("privacy_consent_version", 1).commit();
        // A second onCreate starts a fresh launch task, which now finds consent version 1.
        app.onCreate();
        // Polls up to 50 times at 100 ms, about 5 s, because initialization happens off the test
        // thread.
        for (int i = 0; i < 50 && !app.umengAnalytics.initialized; i++) {
            Thread.sleep(100);
        }
        assertTrue(app.umengAnalytics.initialized);
    }
}
