package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import kotlin.Pair;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/** The DLNA renderer's SSDP parsing and UPnP XML templates, through the first commit's own code. */
public class DlnaTemplatesTest {

    private static Document parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    private static List<String> texts(Document doc, String tag) {
        NodeList nodes = doc.getElementsByTagNameNS("*", tag);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            out.add(nodes.item(i).getTextContent());
        }
        return out;
    }

    @Test
    public void mSearchIsParsedWithItsTargetAndClampedWait() throws Exception {
        MSearchRequest request = SsdpUtils.parseMSearch(
                "M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nman: \"ssdp:discover\"\r\nmx: 10\r\nst: ssdp:all\r\n\r\n");
        assertEquals("ssdp:all", request.searchTarget());
        assertEquals(5, request.maxWaitSeconds());
        assertEquals(1, SsdpUtils.parseMSearch("M-SEARCH * HTTP/1.1\nST: upnp:rootdevice\nMX: soon\n").maxWaitSeconds());
        assertNull(SsdpUtils.parseMSearch("M-SEARCH * HTTP/1.1\r\nMX: 2\r\n\r\n"));
        assertNull(SsdpUtils.parseMSearch("NOTIFY * HTTP/1.1\r\nST: ssdp:all\r\n\r\n"));

        List<Pair> targets = SsdpUtils.buildSearchTargets("abc");
        assertEquals(6, targets.size());
        assertEquals(new Pair("upnp:rootdevice", "uuid:abc::upnp:rootdevice"), targets.get(0));
        assertEquals(new Pair("uuid:abc", "uuid:abc"), targets.get(1));
        assertEquals("uuid:abc::urn:schemas-upnp-org:service:AVTransport:1", targets.get(3).getSecond());
    }

    @Test
    public void onlyLanSourcesAreLocal() throws Exception {
        // The build pins tests to loopback; unpinned here, then pinned again.
        String pin = System.clearProperty(SsdpUtils.INTERFACE_PROPERTY);
        assertTrue(SsdpUtils.isLocalAddress(InetAddress.getByName("192.168.1.20")));
        assertTrue(SsdpUtils.isLocalAddress(InetAddress.getByName("169.254.3.4")));
        assertTrue(SsdpUtils.isLocalAddress(InetAddress.getByName("fd12::1")));
        assertFalse(SsdpUtils.isLocalAddress(InetAddress.getByName("8.8.8.8")));
        assertFalse(SsdpUtils.isLocalAddress(InetAddress.getByName("2001:db8::1")));
        assertFalse(SsdpUtils.isLocalAddress(InetAddress.getByName("127.0.0.1")));
        // Pinned to loopback (a run's or a test's setting), this machine's own sources count as local.
        System.setProperty(SsdpUtils.INTERFACE_PROPERTY, "lo");
        try {
            assertTrue(SsdpUtils.isLocalAddress(InetAddress.getByName("127.0.0.1")));
            assertTrue(SsdpUtils.pinnedInterface().isLoopback());
        } finally {
            if (pin == null) {
                System.clearProperty(SsdpUtils.INTERFACE_PROPERTY);
            } else {
                System.setProperty(SsdpUtils.INTERFACE_PROPERTY, pin);
            }
        }
        assertTrue(NetworkAddresses.hasLocalIpv4Address("127.0.0.1"));
        assertFalse(NetworkAddresses.hasLocalIpv4Address("203.0.113.77"));
    }

    @Test
    public void descriptionAndScpdsAreWellFormedAndListTheActions() throws Exception {
        Document description = parse(UpnpTemplates.buildDeviceDescription("Living <Room> & co", "1234"));
        assertEquals("Living <Room> & co", texts(description, "friendlyName").get(0));
        assertEquals("uuid:1234", texts(description, "UDN").get(0));
        assertEquals(List.of("/AVTransport/control", "/RenderingControl/control", "/ConnectionManager/control"),
                texts(description, "controlURL"));

        Document avTransport = parse(UpnpTemplates.getAvTransportScpd());
        List<String> names = texts(avTransport, "name");
        for (String action : new String[]{"SetAVTransportURI", "Play", "Pause", "Stop", "Seek", "GetPositionInfo",
                "GetTransportInfo", "GetMediaInfo", "A_ARG_TYPE_CurrentURIMetaData", "LastChange"}) {
            assertTrue(action, names.contains(action));
        }
        // InstanceID is an argument of most actions but gets one state variable.
        assertEquals(1, names.stream().filter("A_ARG_TYPE_InstanceID"::equals).count());
        assertTrue(texts(parse(UpnpTemplates.getRenderingControlScpd()), "name").containsAll(
                List.of("GetVolume", "SetVolume", "GetMute", "SetMute")));
        assertTrue(texts(parse(UpnpTemplates.getConnectionManagerScpd()), "name").contains("GetProtocolInfo"));
    }

    @Test
    public void soapResponseFaultAndLastChangeEscapeTheirValues() throws Exception {
        Document response = parse(UpnpTemplates.buildSoapResponse("urn:schemas-upnp-org:service:AVTransport:1",
                "GetMediaInfo", List.of(new Pair("CurrentURIMetaData", "<DIDL-Lite>&</DIDL-Lite>"))));
        assertEquals("urn:schemas-upnp-org:service:AVTransport:1",
                response.getElementsByTagNameNS("*", "GetMediaInfoResponse").item(0).getNamespaceURI());
        assertEquals("<DIDL-Lite>&</DIDL-Lite>", texts(response, "CurrentURIMetaData").get(0));

        Document fault = parse(UpnpTemplates.buildSoapError(718, "Invalid <InstanceID>"));
        assertEquals("s:Client", texts(fault, "faultcode").get(0));
        assertEquals("718", texts(fault, "errorCode").get(0));
        assertEquals("Invalid <InstanceID>", texts(fault, "errorDescription").get(0));

        String lastChange = texts(parse(UpnpTemplates.buildLastChangeEvent("PLAYING", "http://h/a?b=1&c=2", null, 3723500L)),
                "LastChange").get(0);
        Document event = parse(lastChange);
        assertEquals("PLAYING", ((org.w3c.dom.Element) event.getElementsByTagNameNS("*", "TransportState").item(0)).getAttribute("val"));
        assertEquals("http://h/a?b=1&c=2", ((org.w3c.dom.Element) event.getElementsByTagNameNS("*", "AVTransportURI").item(0)).getAttribute("val"));
        assertEquals("1:02:03", ((org.w3c.dom.Element) event.getElementsByTagNameNS("*", "CurrentTrackDuration").item(0)).getAttribute("val"));
    }

    @Test
    public void didlAndArgumentValuesAreRead() {
        String didl = "<DIDL-Lite><item><dc:title>  Song &amp; Dance\u0007 </dc:title><upnp:class>object.item.audioItem.musicTrack</upnp:class>"
                + "<res protocolInfo=\"http-get:*:audio/mpeg:*\" duration='0:03:25.500'>http://h/s.mp3</res></item></DIDL-Lite>";
        assertEquals("Song & Dance", UpnpTemplates.extractTitle(didl));
        assertTrue(UpnpTemplates.isAudioItem(didl));
        assertEquals(Long.valueOf(205000L), UpnpTemplates.parseDuration(didl));
        assertFalse(UpnpTemplates.isAudioItem("<upnp:class>object.item.videoItem</upnp:class>"));

        assertEquals(Long.valueOf(5400000L), UpnpTemplates.parseClockTime("0:90:00"));
        assertNull(UpnpTemplates.parseClockTime("24:00:01"));
        assertNull(UpnpTemplates.parseClockTime("90"));
        assertEquals(Long.valueOf(90000L), UpnpTemplates.parseDurationMillis("90.7"));
        assertEquals(new Pair("urn:schemas-upnp-org:service:AVTransport:1", "Play"),
                UpnpTemplates.parseServiceUrn("\"urn:schemas-upnp-org:service:AVTransport:1#Play\""));
        assertNull(UpnpTemplates.parseServiceUrn("urn:schemas-upnp-org:service:AVTransport:1#"));
        assertEquals(Float.valueOf(0.5f), UpnpTemplates.parsePlaybackSpeed("1/2"));
        assertNull(UpnpTemplates.parsePlaybackSpeed("1"));
        assertEquals("1.33", UpnpTemplates.formatSpeed(1.333f));
    }
}
