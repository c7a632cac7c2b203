/*
 * Starts an SSDP server pinned by a system property to the loopback interface and watches its
 * traffic from a socket joined to the SSDP multicast group on port 1900. Setup resolves the pinned
 * interface, joins the listener and builds the server, so the listener is already in the group
 * when the test calls start. The single test walks the lifecycle in order: the start log line, six
 * alive notices, unicast replies to M-SEARCH for one target, for ssdp:all and for an unknown
 * target, and then six byebye notices after stop.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The DLNA SSDP server pinned to loopback (dlna.interface=lo): alive, M-SEARCH answers, byebye. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DlnaSsdpTest {
    /**
     * The listener joins this group, and each M-SEARCH below is sent to it.
     */
    private final InetSocketAddress group = new InetSocketAddress("239.255.255.250", 1900);
    private NetworkInterface lo;
    private MulticastSocket listener;
    private SsdpServer server;
    /**
     * A thread-safe list, so appends from whichever thread the server runs its log callback on are
     * visible when the test reads it.
     */
    private final List<Object> logs = new CopyOnWriteArrayList<>();

    @Before
    public void pinToLoopback() throws Exception {
        // The property must be set before pinnedInterface reads it; otherwise lo would not resolve
        // to the loopback interface.
        System.setProperty(SsdpUtils.INTERFACE_PROPERTY, "lo");
        lo = SsdpUtils.pinnedInterface();
        listener = new MulticastSocket(1900);
        // Joining on lo is what lets the listener receive the NOTIFY messages the server
        // multicasts on that interface.
        listener.joinGroup(group, lo);
        // Each receive waits at most 3 s; receiveUntil treats the timeout as the end of the
        // stream.
        listener.setSoTimeout(3000);
        // The port supplier returns 49494, which is why the LOCATION URLs asserted below end in
        // :49494.
        server = new SsdpServer("dev-1", () -> 49494, message -> logs.add(message), RuntimeEnvironment.getApplication());
    }

    @After
    public void unpin() {
        server.stop();
        listener.close();
        // The build pins every test to loopback (surefire's argLine); the pin stays for the next test.
        System.setProperty(SsdpUtils.INTERFACE_PROPERTY, "lo");
    }

    /** This device's messages received on socket until atLeast contain marker (or the timeout), as text. */
    private static List<String> receiveUntil(MulticastSocket socket, String marker, int atLeast) throws Exception {
        List<String> got = new ArrayList<>();
        // Only messages containing the marker count toward atLeast, but every message carrying
        // this device's uuid goes into the result.
        long seen = 0;
        try {
            while (seen < atLeast) {
                // A new packet per receive, because a reused DatagramPacket keeps the shorter
                // length of the previous datagram.
                DatagramPacket packet = new DatagramPacket(new byte[2048], 2048);
                socket.receive(packet);
                String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                if (!text.contains("uuid:dev-1")) {
                    continue; // another renderer of this JVM (a receiver another test left running)
                }
                got.add(text);
                if (text.contains(marker)) {
                    seen++;
                }
            }
        } catch (SocketTimeoutException ignored) {
        }
        // On timeout the partial list is returned rather than failing, so the count assertions
        // decide the result.
        return got;
    }

    private static long count(List<String> messages, String marker) {
        return messages.stream().filter(m -> m.contains(marker)).count();
    }

    @Test
    public void announcesAnswersSearchesAndSaysByeOnLoopback() throws Exception {
        assertTrue(server.start());
        assertEquals("DLNA discovery listening on: lo", logs.get(0));

        // Six alive notices are expected, one for each search target the server advertises.
        List<String> alive = receiveUntil(listener, "NTS: ssdp:alive", 6);
        assertEquals(6, count(alive, "NTS: ssdp:alive"));
        assertTrue(count(alive, "LOCATION: http://127.0.0.1:49494/description.xml") >= 6);
        assertTrue(count(alive, "USN: uuid:dev-1::urn:schemas-upnp-org:device:MediaRenderer:1") >= 1);

        // Port 0 takes an ephemeral port, and the unicast replies to the search arrive on this
        // socket, not on the listener.
        try (MulticastSocket searcher = new MulticastSocket(0)) {
            searcher.setNetworkInterface(lo);
            searcher.setSoTimeout(3000);
            byte[] search = ("M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\n"
                    + "ST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n\r\n").getBytes(StandardCharsets.UTF_8);
            searcher.send(new DatagramPacket(search, search.length, group));
            List<String> replies = receiveUntil(searcher, "HTTP/1.1 200 OK", 1);
            // Exactly one message means no other dev-1 datagram reached the searcher alongside the
            // reply.
            assertEquals(1, replies.size());
            String reply = replies.get(0);
            assertTrue(reply, reply.contains("LOCATION: http://127.0.0.1:49494/description.xml\r\n"));
            assertTrue(reply, reply.contains("ST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n"));
            assertTrue(reply, reply.contains("USN: uuid:dev-1::urn:schemas-upnp-org:device:MediaRenderer:1\r\n"));

            // ssdp:all is answered once for each of the six targets; an unknown target not at all.
            byte[] all = new String(search, StandardCharsets.UTF_8).replace("urn:schemas-upnp-org:device:MediaRenderer:1", "ssdp:all")
                    .getBytes(StandardCharsets.UTF_8);
            searcher.send(new DatagramPacket(all, all.length, group));
            assertEquals(6, count(receiveUntil(searcher, "HTTP/1.1 200 OK", 6), "HTTP/1.1 200 OK"));
            byte[] other = new String(search, StandardCharsets.UTF_8).replace("urn:schemas-upnp-org:device:MediaRenderer:1", "urn:x:printer:1")
                    .getBytes(StandardCharsets.UTF_8);
            searcher.send(new DatagramPacket(other, other.length, group));
            // 1.2 s outlasts the MX: 1 wait, so an empty result means the unknown target got no
            // answer.
            searcher.setSoTimeout(1200);
            assertTrue(receiveUntil(searcher, "HTTP/1.1 200 OK", 1).isEmpty());
        }

        server.stop();
        // Stop must send one byebye per target, so six are awaited, as with the alive notices.
        List<String> bye = receiveUntil(listener, "NTS: ssdp:byebye", 6);
        assertEquals(6, count(bye, "NTS: ssdp:byebye"));
        assertTrue(count(bye, "NT: upnp:rootdevice\r\n") >= 1);
    }
}
