/*
 * Runs the receiver service under Robolectric and checks its remote-control client end to end.
 * Setting a remote starts an NSD resolve for the sender's control service, and the resolved
 * address becomes the controller's endpoint. Commands then go out as HTTP GETs carrying the
 * Active-Remote token. A local HttpServer plays the sender and queues one line per request. The
 * shadow NsdManager hands back the resolve listeners so the test delivers resolutions itself,
 * including one for a remote that has since been replaced.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.sun.net.httpserver.HttpServer;

import io.github.torlabex.airplay.service.AirPlayService;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** DACP: the sender's control service is resolved over NSD and commands reach it over HTTP. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DacpRemoteTest {

    /**
     * Builds the service info a resolve is registered under: the control service name is the DACP
     * id behind the fixed prefix, of type _dacp._tcp, and the shadow's listeners are looked up by
     * it.
     */
    private static NsdServiceInfo query(String dacpId) {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName("iTunes_Ctrl_" + dacpId);
        info.setServiceType("_dacp._tcp");
        return info;
    }

    @Test
    public void resolvedSenderReceivesCommandsAndStaleAnswersAreDropped() throws Exception {
        BlockingQueue<String> received = new ArrayBlockingQueue<>(4);
        // Port 0 takes any free loopback port; each request is logged as method, path and
        // Active-Remote header, answered 204 with no body, and closed.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI()
                    + " Active-Remote=" + exchange.getRequestHeaders().getFirst("Active-Remote"));
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            NsdManager nsd = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
            Intent start = new Intent(context, AirPlayService.class).setAction(AirPlayService.ACTION_START_SERVER);
            AirPlayService service = Robolectric.buildService(AirPlayService.class, start).create().startCommand(0, 1).get();
            // The running receiver's remote control, as the playback controls take it.
            DacpController controller = service.getDacpController();

            // The first remote's listener is kept so its answer can arrive after the second
            // setRemote has replaced it.
            controller.setRemote("OLD0000000000001", "111");
            NsdManager.ResolveListener stale = shadowOf(nsd).getResolveListeners(query("OLD0000000000001")).get(0);
            controller.setRemote("A1B2C3D4E5F60718", "3141592653");
            NsdManager.ResolveListener current = shadowOf(nsd).getResolveListeners(query("A1B2C3D4E5F60718")).get(0);

            NsdServiceInfo resolved = query("A1B2C3D4E5F60718");
            resolved.setPort(server.getAddress().getPort());
            // A link-local IPv6 address first: the IPv4 address is preferred.
            resolved.setHostAddresses(Arrays.asList(InetAddress.getByName("fe80::1"), InetAddress.getByName("127.0.0.1")));
            // Though this resolution names the current remote, it arrives on the replaced remote's
            // listener and is ignored, so the endpoint stays null.
            stale.onServiceResolved(resolved);
            assertNull(controller.endpoint);
            current.onServiceResolved(resolved);
            assertEquals("127.0.0.1", controller.endpoint.host);

            // The request is handled on the server's thread, so the poll waits up to ten seconds;
            // the header carries the second argument of the latest setRemote.
            controller.sendCommand("/ctrl-int/1/nextitem");
            assertEquals("GET /ctrl-int/1/nextitem Active-Remote=3141592653", received.poll(10, TimeUnit.SECONDS));

            // Once the receiver stops, its sender's remote control is gone and commands are no longer sent.
            service.stopServer();
            assertNull(service.getDacpController());
            // Nothing may arrive within 300 ms: this reference to the controller still exists, yet
            // after stopServer it sends no request.
            controller.sendCommand("/ctrl-int/1/play");
            assertTrue(received.poll(300, TimeUnit.MILLISECONDS) == null);
        } finally {
            server.stop(0);
        }
    }
}
