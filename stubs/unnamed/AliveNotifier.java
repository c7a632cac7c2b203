// Stand-in for an R8-merged one-argument lambda of the DLNA SSDP server: the ssdp:alive NOTIFY packets for one interface.
package unnamed;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.text.Charsets;

public final class AliveNotifier implements OneArgFunction {
    public final SsdpServer server;
    public final byte kind;

    public AliveNotifier(SsdpServer server, byte kind) {
        this.server = server;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object networkInterface) {
        // One alive NOTIFY per (NT, USN) pair, pointing at the description on this interface's
        // address; none while there is no LOCATION to give (no HTTP port or no address).
        String location = server.buildLocationUrl((NetworkInterface) networkInterface);
        List packets = new ArrayList();
        if (location == null) {
            return packets;
        }
        for (Object item : SsdpUtils.buildSearchTargets(server.deviceUuid)) {
            Pair target = (Pair) item;
            String message = "NOTIFY * HTTP/1.1\r\n"
                    + "HOST: 239.255.255.250:1900\r\n"
                    + "CACHE-CONTROL: max-age=1800\r\n"
                    + "LOCATION: " + location + "\r\n"
                    + "NT: " + target.getFirst() + "\r\n"
                    + "NTS: ssdp:alive\r\n"
                    + "SERVER: Android UPnP/1.0 DemoCast/1.0\r\n"
                    + "USN: " + target.getSecond() + "\r\n"
                    + "\r\n";
            packets.add(message.getBytes(Charsets.UTF_8));
        }
        return packets;
    }
}
