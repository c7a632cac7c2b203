/*
 * Tells whether any local network interface carries the given IPv4 address, compared as its
 * textual host address.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public final class NetworkAddresses {
    public static boolean hasLocalIpv4Address(String address) {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // A null interface enumeration falls back to iw0.a. The addresses are then walked in
            // order, and the first Inet4Address whose host address equals the argument returns
            // true. Any exception during the scan yields false.
            nv3 interfaces = networkInterfaces != null ? rv3.X(new y50(networkInterfaces)) : null;
            if (interfaces == null) {
                interfaces = iw0.a;
            }
            LambdaGroup toAddresses = new LambdaGroup((byte) 28);
            b41 addresses = new b41(interfaces, toAddresses, tv3.h);
            a31 iterator = new a31(addresses);
            while (iterator.hasNext()) {
                InetAddress inetAddress = (InetAddress) iterator.next();
                if ((inetAddress instanceof Inet4Address) && oq1.m(inetAddress.getHostAddress(), address)) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }
}
