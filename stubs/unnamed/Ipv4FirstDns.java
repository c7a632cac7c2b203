// Stand-in for an OkHttp Dns, renamed: the addresses of a host with its IPv4 ones first, in their own order otherwise.
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public final class Ipv4FirstDns implements Dns {
    public final Dns delegate;

    /** delegate null: the system resolver. */
    public Ipv4FirstDns(Dns delegate) {
        this.delegate = delegate != null ? delegate : Dns.SYSTEM;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List<InetAddress> v4 = new ArrayList<>();
        List<InetAddress> others = new ArrayList<>();
        for (InetAddress address : delegate.lookup(hostname)) {
            (address instanceof Inet4Address ? v4 : others).add(address);
        }
        v4.addAll(others);
        return v4;
    }
}
