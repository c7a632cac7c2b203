/*
 * Starts the receiver service under Robolectric with its DLNA renderer on a free loopback port and
 * talks to it as a UPnP control point would. That covers SSDP search and byebye over multicast,
 * description and SCPD fetches, SOAP actions against AVTransport, RenderingControl and
 * ConnectionManager, and event subscriptions. A local HttpServer serves a short AAC stream and
 * records event NOTIFYs, while raw sockets send each request so status lines and headers are seen
 * as sent. The renderer works on its own threads and on the main looper, so every state change is
 * waited for with await, which idles the looper between polls. The last test also opens the main
 * activity to follow a cast into the player screen and the media session.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.view.ViewGroup;
import com.sun.net.httpserver.HttpServer;
import io.github.torlabex.airplay.MainActivity;
import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;
import java.net.DatagramPacket;
import java.time.Duration;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The DLNA renderer of the running receiver, driven as a control point on loopback would (dlna.interface=lo). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DlnaRendererTest {
    /**
     * Service type URNs; soap() tells them apart by reference, so callers must pass these
     * constants themselves.
     */
    static final String AVT = "urn:schemas-upnp-org:service:AVTransport:1";
    static final String RC = "urn:schemas-upnp-org:service:RenderingControl:1";
    static final String CM = "urn:schemas-upnp-org:service:ConnectionManager:1";
    /**
     * Channel argument sent with every RenderingControl action.
     */
    static final String CH = "<Channel>Master</Channel>";
    private ServiceController<AirPlayService> controller;
    private AirPlayService service;
    private int port;
    private HttpServer local;
    /**
     * Written on the HttpServer's thread and read on the test thread, hence a copy-on-write list.
     */
    private final List<String> notifies = new CopyOnWriteArrayList<>();

    @Before
    public void startTheReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The socket is closed again at once so the renderer can bind the port just found free.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Port, UUID and server name are stored before the service starts, so the renderer
        // announces uuid:renderer-t1 and the name Den on that port.
        PreferenceStore.get(app).edit().putInt("dlna_port", port).putString("dlna_uuid", "renderer-t1")
                .putString("server_name", "Den").commit();
        local = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // 400 copies of one ADTS frame joined into a single body, served with its exact length at
        // /a.aac.
        byte[][] frames = new byte[400][];
        java.util.Arrays.fill(frames, MediaExtractorsTest.adtsFrame(100, 0));
        byte[] media = MediaExtractorsTest.concat(frames);
        local.createContext("/a.aac", exchange -> {
            exchange.sendResponseHeaders(200, media.length);
            exchange.getResponseBody().write(media);
            exchange.close();
        });
        // Each NOTIFY is kept as method, SEQ header and body, so tests can check both ordering and
        // the LastChange text.
        local.createContext("/cb", exchange -> {
            notifies.add(exchange.getRequestMethod() + " SEQ=" + exchange.getRequestHeaders().getFirst("SEQ") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        local.start();
        Intent start = new Intent(app, AirPlayService.class).setAction(AirPlayService.ACTION_START_SERVER);
        controller = Robolectric.buildService(AirPlayService.class, start);
        service = controller.create().startCommand(0, 1).get();
        // Startup is asynchronous; the renderer counts as ready once its player state reports the
        // configured port.
        await(() -> service.getDlnaController().getPlayerState().port == port);
    }

    @After
    public void stop() {
        controller.destroy();
        local.stop(0);
    }

    interface Check {
        boolean holds() throws Exception;
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and draining the main looper each time so posted work
     * can run; the closing assertTrue evaluates the check once more and fails the test when time
     * runs out.
     */
    private static void await(Check check) throws Exception {
        for (int i = 0; i < 500 && !check.holds(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(check.holds());
    }

    /**
     * Raw HTTP/1.1 over a fresh socket: a Content-Length is always sent, even 0, and the reply is
     * read to end of stream, so the call returns only once the renderer closes the connection.
     */
    private String http(String method, String path, String headers, String body) throws Exception {
        try (Socket socket = new Socket("127.0.0.1", port)) {
            byte[] content = body.getBytes(StandardCharsets.UTF_8);
            socket.getOutputStream().write((method + " " + path + " HTTP/1.1\r\nHOST: 127.0.0.1:" + port + "\r\n" + headers
                    + "Content-Length: " + content.length + "\r\n\r\n" + body).getBytes(StandardCharsets.UTF_8));
            return new String(socket.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private String soap(String serviceType, String action, String args) throws Exception {
        // Reference comparison works only because callers pass the constants above; any other type
        // goes to the ConnectionManager path.
        String path = serviceType == AVT ? "/AVTransport/control" : serviceType == RC ? "/RenderingControl/control" : "/ConnectionManager/control";
        // Every action gets InstanceID 0 first, followed by the caller's arguments inside the u:
        // element of the service type.
        String envelope = "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:"
                + action + " xmlns:u=\"" + serviceType + "\"><InstanceID>0</InstanceID>" + args + "</u:" + action + "></s:Body></s:Envelope>";
        return http("POST", path, "SOAPACTION: \"" + serviceType + "#" + action + "\"\r\n", envelope);
    }

    @Test
    public void aSearchFindsTheRendererWhoseDescriptionAndServicesAreServed() throws Exception {
        // Sends from any port on the interface the renderer pins SSDP to, so the unicast reply
        // comes back here; the 3 s timeout fails the test instead of hanging.
        try (MulticastSocket searcher = new MulticastSocket(0)) {
            searcher.setNetworkInterface(SsdpUtils.pinnedInterface());
            searcher.setSoTimeout(3000);
            // ST names the renderer's own UUID, and its reply's LOCATION must point to the
            // loopback HTTP port.
            byte[] search = ("M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\n"
                    + "ST: uuid:renderer-t1\r\n\r\n").getBytes(StandardCharsets.UTF_8);
            searcher.send(new DatagramPacket(search, search.length, new InetSocketAddress("239.255.255.250", 1900)));
            DatagramPacket reply = new DatagramPacket(new byte[2048], 2048);
            searcher.receive(reply);
            String text = new String(reply.getData(), 0, reply.getLength(), StandardCharsets.UTF_8);
            assertTrue(text, text.contains("LOCATION: http://127.0.0.1:" + port + "/description.xml\r\n"));
        }
        String description = http("GET", "/description.xml", "", "");
        assertTrue(description, description.contains("<friendlyName>Den</friendlyName>") && description.contains("<UDN>uuid:renderer-t1</UDN>"));
        assertTrue(http("GET", "/AVTransport/scpd.xml", "", "").contains("<name>SetAVTransportURI</name>"));
        assertTrue(http("GET", "/RenderingControl/scpd.xml", "", "").contains("<name>SetVolume</name>"));
        assertTrue(http("GET", "/ConnectionManager/scpd.xml", "", "").contains("<name>GetProtocolInfo</name>"));
        // Paths outside the description and the three SCPDs are answered 404.
        assertTrue(http("GET", "/nothing", "", "").startsWith("HTTP/1.1 404"));
    }

    @Test
    public void aControlPointSetsAUriThenPlaysPausesSeeksAndStopsIt() throws Exception {
        String url = "http://127.0.0.1:" + local.getAddress().getPort() + "/a.aac";
        // The DIDL-Lite is escaped because it travels as text inside CurrentURIMetaData; its title
        // and its 0:00:09.000 duration are what the cast transport and GetMediaInfo report back,
        // the latter without milliseconds.
        String didl = UpnpTemplates.escapeXml("<DIDL-Lite><item><dc:title>Song</dc:title><upnp:class>object.item.audioItem</upnp:class>"
                + "<res duration=\"0:00:09.000\">" + url + "</res></item></DIDL-Lite>");
        assertTrue(soap(AVT, "SetAVTransportURI", "<CurrentURI>" + url + "</CurrentURI><CurrentURIMetaData>" + didl
                + "</CurrentURIMetaData>").startsWith("HTTP/1.1 200 OK"));
        String media = soap(AVT, "GetMediaInfo", "");
        assertTrue(media, media.contains("<CurrentURI>" + url + "</CurrentURI>") && media.contains("<MediaDuration>0:00:09</MediaDuration>"));
        // Setting a URI alone leaves the transport STOPPED until Play.
        assertTrue(soap(AVT, "GetTransportInfo", "").contains("<CurrentTransportState>STOPPED</CurrentTransportState>"));

        assertTrue(soap(AVT, "Play", "<Speed>1</Speed>").startsWith("HTTP/1.1 200 OK"));
        // PLAYING counts only once the service's monitor is running, so the reads that follow see
        // an active cast.
        await(() -> AirPlayService.monitorOf(service).monitoring && soap(AVT, "GetTransportInfo", "").contains("<CurrentTransportState>PLAYING<"));
        assertEquals(url, service.getDlnaUrl().getValue());
        assertEquals("Song", service.getCastTransport().title);
        assertTrue(soap(AVT, "GetTransportInfo", "").contains("<CurrentTransportState>PLAYING</CurrentTransportState>"));

        soap(AVT, "Pause", "");
        await(() -> soap(AVT, "GetTransportInfo", "").contains("PAUSED_PLAYBACK"));
        // The 00:00:04 target reads back as RelTime 0:00:04, with an unpadded hour.
        soap(AVT, "Seek", "<Unit>REL_TIME</Unit><Target>00:00:04</Target>");
        await(() -> soap(AVT, "GetPositionInfo", "").contains("<RelTime>0:00:04</RelTime>"));

        soap(AVT, "Stop", "");
        // Stop ends the session, and afterwards the published URL is null.
        await(() -> !service.getDlnaSession().active);
        assertTrue(soap(AVT, "GetTransportInfo", "").contains("<CurrentTransportState>STOPPED</CurrentTransportState>"));
        assertEquals(null, service.getDlnaUrl().getValue());
    }

    @Test
    public void volumeMuteAndProtocolInfoAreAnswered() throws Exception {
        // RenderingControl actions carry the Master channel next to InstanceID.
        assertTrue(soap(RC, "SetVolume", CH + "<DesiredVolume>40</DesiredVolume>").startsWith("HTTP/1.1 200 OK"));
        assertTrue(soap(RC, "GetVolume", CH).contains("<CurrentVolume>40</CurrentVolume>"));
        // SetMute mutes the music stream; GetMute reads a stream at volume 0 as muted.
        android.media.AudioManager audio = service.getSystemService(android.media.AudioManager.class);
        soap(RC, "SetMute", CH + "<DesiredMute>1</DesiredMute>");
        assertTrue(audio.isStreamMute(3));
        // The volume is still 40, so GetMute answers 0 even though the music stream (3) is muted.
        assertTrue(soap(RC, "GetMute", CH).contains("<CurrentMute>0</CurrentMute>"));
        // DesiredMute takes false as well as 1.
        soap(RC, "SetMute", CH + "<DesiredMute>false</DesiredMute>");
        assertTrue(!audio.isStreamMute(3));
        soap(RC, "SetVolume", CH + "<DesiredVolume>0</DesiredVolume>");
        assertTrue(soap(RC, "GetMute", CH).contains("<CurrentMute>1</CurrentMute>"));
        assertTrue(soap(CM, "GetProtocolInfo", "").contains("http-get:*:video/mp4:*"));
    }

    @Test
    public void unknownActionsAndBadArgumentsGetUpnpFaults() throws Exception {
        // Each bad request gets its own error code: Record is not an AVTransport action (401),
        // loud as a volume (402), Play before any URI (701), an ftp URI (716), a FRAME seek (710)
        // and an unparsable time (711).
        String unknown = soap(AVT, "Record", "");
        assertTrue(unknown.startsWith("HTTP/1.1 500") && unknown.contains("<errorCode>401</errorCode>"));
        assertTrue(soap(RC, "SetVolume", "<DesiredVolume>loud</DesiredVolume>").contains("<errorCode>402</errorCode>"));
        assertTrue(soap(AVT, "Play", "").contains("<errorCode>701</errorCode>"));
        assertTrue(soap(AVT, "SetAVTransportURI", "<CurrentURI>ftp://127.0.0.1/a</CurrentURI>").contains("<errorCode>716</errorCode>"));
        assertTrue(soap(AVT, "Seek", "<Unit>FRAME</Unit><Target>3</Target>").contains("<errorCode>710</errorCode>"));
        assertTrue(soap(AVT, "Seek", "<Unit>REL_TIME</Unit><Target>soon</Target>").contains("<errorCode>711</errorCode>"));
        // A POST with no SOAPACTION header and no envelope is rejected with 402.
        assertTrue(http("POST", "/AVTransport/control", "", "<x/>").contains("<errorCode>402</errorCode>"));
        // While an AirPlay sender holds the screen, a control point that has not played may not stop anything.
        service.getScreenOwner().setValue(ReceiverKind.AIRPLAY);
        service.getAirPlayConnections().setValue(1);
        // One AirPlay connection holds the screen and this control point has sent no Play, so Stop
        // is refused with 701.
        assertTrue(soap(AVT, "Stop", "").contains("<errorCode>701</errorCode>"));
    }

    @Test
    public void subscribersGetLastChangeEventsAndMayRenewAndLeave() throws Exception {
        String callback = "<http://127.0.0.1:" + local.getAddress().getPort() + "/cb>";
        // A new subscription sends CALLBACK in angle brackets and NT: upnp:event, and the
        // requested 300 s timeout is echoed back.
        String subscribed = http("SUBSCRIBE", "/AVTransport/event", "CALLBACK: " + callback + "\r\nNT: upnp:event\r\nTIMEOUT: Second-300\r\n", "");
        assertTrue(subscribed, subscribed.startsWith("HTTP/1.1 200 OK") && subscribed.contains("TIMEOUT: Second-300"));
        // (?s) lets .* run across header lines, so the SID value up to its CR is extracted.
        String sid = subscribed.replaceAll("(?s).*SID: (uuid:[^\r]*)\r.*", "$1");
        // The first event follows the subscription with SEQ 0 and an escaped LastChange carrying
        // NO_MEDIA_PRESENT.
        await(() -> notifies.size() == 1);
        assertTrue(notifies.get(0), notifies.get(0).startsWith("NOTIFY SEQ=0") && notifies.get(0).contains("&lt;TransportState val=&quot;NO_MEDIA_PRESENT"));
        // The URL is only set, never played, and still raises the next event, SEQ 1, which carries
        // it.
        soap(AVT, "SetAVTransportURI", "<CurrentURI>http://127.0.0.1:9/b.mp4</CurrentURI>");
        await(() -> notifies.size() == 2);
        assertTrue(notifies.get(1), notifies.get(1).startsWith("NOTIFY SEQ=1") && notifies.get(1).contains("http://127.0.0.1:9/b.mp4"));

        // A renewal sends only SID and a new timeout, which is echoed; a second UNSUBSCRIBE for
        // the same SID finds nothing and gets 412.
        assertTrue(http("SUBSCRIBE", "/AVTransport/event", "SID: " + sid + "\r\nTIMEOUT: Second-600\r\n", "").contains("TIMEOUT: Second-600"));
        assertTrue(http("UNSUBSCRIBE", "/AVTransport/event", "SID: " + sid + "\r\n", "").startsWith("HTTP/1.1 200 OK"));
        assertTrue(http("UNSUBSCRIBE", "/AVTransport/event", "SID: " + sid + "\r\n", "").startsWith("HTTP/1.1 412"));
        // A request with neither SID nor NT and a callback off loopback is refused with 412.
        assertTrue(http("SUBSCRIBE", "/AVTransport/event", "CALLBACK: <http://8.8.8.8:5000/cb>\r\n", "").startsWith("HTTP/1.1 412"));
    }

    @Test
    public void stoppingTheReceiverSaysByeAndClosesTheServer() throws Exception {
        // Bound to 1900 and joined to the SSDP group before stopping, so the byebye sent during
        // stopServer is caught; other datagrams are skipped until one names this renderer's UUID,
        // and 3 s of silence fails the test.
        try (MulticastSocket listener = new MulticastSocket(1900)) {
            listener.joinGroup(new InetSocketAddress("239.255.255.250", 1900), SsdpUtils.pinnedInterface());
            listener.setSoTimeout(3000);
            service.stopServer();
            String bye = "";
            while (!bye.contains("NTS: ssdp:byebye") || !bye.contains("uuid:renderer-t1")) {
                DatagramPacket packet = new DatagramPacket(new byte[2048], 2048);
                listener.receive(packet);
                bye = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
            }
        }
        // A refused connection on the renderer port shows its HTTP server has closed; an accepted
        // one fails the test.
        try (Socket refused = new Socket("127.0.0.1", port)) {
            throw new AssertionError("the HTTP server still accepts");
        } catch (java.net.ConnectException expected) {
        }
    }

    @Test
    public void aCastVideoReachesThePlayerScreenAndTheMediaSessionAndAFailingOneEndsStopped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MembershipControllers.context = app;
        PreferenceStore.get(app).edit().putInt("privacy_consent_version", 1).commit();
        // Binding to AirPlayService from the activity returns this running service's binder, so
        // the view model follows the same receiver the SOAP calls drive.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, AirPlayService.class),
                new ComponentName(app, AirPlayService.class), service.getBinder());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel model = activity.getViewModel();
        // Root of the UI tree inside the activity's content view, read later for the texts on
        // screen.
        LayoutNode2 root = ((ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
        // Earlier starts are cleared so the next started activity is the one the play launches.
        shadowOf(app).clearNextStartedActivities();

        // The play starts the view model's video session and brings the app's screen up for it.
        soap(AVT, "SetAVTransportURI", "<CurrentURI>http://127.0.0.1:" + local.getAddress().getPort() + "/a.aac</CurrentURI>");
        soap(AVT, "Play", "<Speed>1</Speed>");
        // The view model's first video session, id 1, with a known duration, shows the play
        // reached the app.
        await(() -> model.getVideoSessionId() == 1 && model.getDurationMs().getValue() == 9287L);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        AirPlayMediaSession session = service.getMediaSession().impl;
        assertTrue(session.session.isActive());
        assertEquals(PlaybackState.STATE_PLAYING, session.playbackState.state);

        // The player screen follows the position; its speed button opens the panel over it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<String> shown = MainScreenTest.texts(root);
        assertTrue(shown.toString(), model.getPositionMs().getValue() >= 1000L && shown.containsAll(List.of("0:01", "0:09", "Speed 1x")));
        SettingsPageTest.clickableAround(root, "Speed 1x").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> panel = MainScreenTest.texts(root);
        // Removing the texts already shown leaves only what the panel added: a single 0% label.
        panel.removeAll(shown);
        assertEquals(List.of("0%"), panel);

        soap(AVT, "Stop", "");
        await(() -> session.playbackState.state == PlaybackState.STATE_STOPPED);

        // A URL that fails (404, retried once after 500 ms) ends the play: the renderer says STOPPED.
        soap(AVT, "SetAVTransportURI", "<CurrentURI>http://127.0.0.1:" + local.getAddress().getPort() + "/missing.mp4</CurrentURI>");
        soap(AVT, "Play", "<Speed>1</Speed>");
        // The renderer first reports TRANSITIONING; each later check advances the main looper 100
        // ms, so the retry delay elapses before STOPPED is reported.
        await(() -> soap(AVT, "GetTransportInfo", "").contains("TRANSITIONING"));
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return soap(AVT, "GetTransportInfo", "").contains("<CurrentTransportState>STOPPED<");
        });
    }
}
