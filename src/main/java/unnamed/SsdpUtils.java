/*
 * Static helpers for SSDP discovery. They parse an incoming M-SEARCH message into a search target
 * and wait time, build the fixed list of search targets paired with unique service names for one
 * device id, and decide whether a source address counts as local. A system property can pin the
 * work to one named interface. pinnedInterface resolves that name and throws rather than return
 * another interface, and isLocalAddress consults the pin only for loopback sources.
 */
package unnamed;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.text.Charsets;

public abstract class SsdpUtils {

    public static final byte[] MSEARCH_BYTES = "M-SEARCH".getBytes(Charsets.UTF_8);

    /**
     * The system property that pins DLNA to one network interface: a run or a test sets it to "lo"
     * so that SSDP joins and sends on loopback only. Unset, the interfaces are chosen as before.
     */
    public static final String INTERFACE_PROPERTY = "dlna.interface";

    /** The interface named by INTERFACE_PROPERTY, or null when the property is unset. */
    public static NetworkInterface pinnedInterface() {
        String name = System.getProperty(INTERFACE_PROPERTY);
        if (name == null) {
            return null;
        }
        try {
            // A lookup that throws SocketException and one that returns null both end at the
            // exception below.
            NetworkInterface pinned = NetworkInterface.getByName(name);
            if (pinned != null) {
                return pinned;
            }
        } catch (SocketException ignored) {
        }
        // Never fall back to another interface when a pin was asked for.
        throw new IllegalStateException("no network interface named " + name);
    }

    /**
     * For IPv4, only site-local and link-local addresses are local. An IPv4 loopback source with
     * the property unset is neither, so it gets false.
     */
    public static boolean isLocalAddress(InetAddress address) {
        // Pinned to the loopback interface, DLNA serves this machine only: loopback sources count
        // as local then.
        if (address.isLoopbackAddress() && System.getProperty(INTERFACE_PROPERTY) != null) {
            try {
                // An unknown pinned name throws IllegalStateException from pinnedInterface and is
                // not caught here; only a SocketException from isLoopback turns into false.
                return pinnedInterface().isLoopback();
            } catch (SocketException e) {
                return false;
            }
        }
        boolean isIpv6 = address instanceof Inet6Address;
        boolean local = true;
        if (isIpv6) {
            Inet6Address ipv6 = (Inet6Address) address;
            // The second test masks off the low bit of the first address byte. A first byte of 253
            // gives 253 & 254 = 252 and counts as local; 254 gives 254 and does not.
            if (ipv6.isLinkLocalAddress() || (ipv6.getAddress()[0] & 254) == 252) {
                return true;
            }
            // Every other IPv6 address, loopback included unless the pin branch above took it, is
            // not local.
            local = false;
        } else if (!address.isSiteLocalAddress() && !address.isLinkLocalAddress()) {
            local = false;
        }

        return local;
    }

    /**
     * Returns null unless the first line starts with the M-SEARCH token and an ST header is
     * present. Header names are upper-cased with Locale.ROOT, so "st" also matches. A later ST
     * replaces an earlier one, and MX defaults to 1 when absent.
     */
    public static MSearchRequest parseMSearch(String message) {
        List lines = StringUtils.split(message, new String[]{"\r\n", "\n"}, 6);
        String firstLine = (String) ListUtils.firstOrNull(lines);
        if (firstLine == null) {
            firstLine = "";
        }

        if (!TextUtilsKt.startsWith(firstLine, "M-SEARCH", false)) {
            return null;
        } else {
            int maxWait = 1;

            String searchTarget = null;

            for (Iterator iterator = ((List) ListUtils.drop(1, lines)).iterator(); iterator.hasNext(); ) {
                String line = (String) iterator.next();
                int colon = StringUtils.indexOf(line, ':', 0, 6);
                // Only a line whose colon comes after at least one character is read as a header.
                if (colon > 0) {
                    String name = StringUtils.trim(line.substring(0, colon)).toString().toUpperCase(Locale.ROOT);
                    name.getClass();
                    String value = StringUtils.trim(line.substring(colon + 1)).toString();
                    if (name.equals("ST")) {
                        searchTarget = value;
                    } else if (name.equals("MX")) {
                        value.getClass();
                        Integer seconds = TextUtilsKt.toIntOrNull(10, value);
                        // A parsable MX is clamped to 0..5, so "MX: 9" gives 5 and "MX: -2" gives
                        // 0. An unparsable one such as "MX: soon" sets the wait back to 1.
                        maxWait = seconds != null ? MathUtils.coerceIn(seconds.intValue(), 0, 5) : 1;
                    }
                }
            }

            if (searchTarget != null) {
                MSearchRequest request = new MSearchRequest(searchTarget, maxWait);
                return request;
            } else {
                return null;
            }
        }
    }

    /**
     * Six pairs in fixed order: each pairs a search target with a name built from "uuid:", the
     * device id and a "::"-prefixed copy of that target. The exception is the device-uuid entry,
     * whose two halves are both "uuid:" followed by the id.
     */
    public static List buildSearchTargets(String deviceId) {
        return ArgListsKt.toList(new Pair[]{new Pair("upnp:rootdevice", TextJoiner.join("uuid:", deviceId, "::upnp:rootdevice")), new Pair("uuid:".concat(deviceId), "uuid:".concat(deviceId)), new Pair("urn:schemas-upnp-org:device:MediaRenderer:1", TextJoiner.join("uuid:", deviceId, "::urn:schemas-upnp-org:device:MediaRenderer:1")), new Pair("urn:schemas-upnp-org:service:AVTransport:1", TextJoiner.join("uuid:", deviceId, "::urn:schemas-upnp-org:service:AVTransport:1")), new Pair("urn:schemas-upnp-org:service:RenderingControl:1", TextJoiner.join("uuid:", deviceId, "::urn:schemas-upnp-org:service:RenderingControl:1")), new Pair("urn:schemas-upnp-org:service:ConnectionManager:1", TextJoiner.join("uuid:", deviceId, "::urn:schemas-upnp-org:service:ConnectionManager:1"))});
    }
}
