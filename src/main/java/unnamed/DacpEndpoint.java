// The resolved DACP remote-control address of the AirPlay sender: a host (IPv6 literals bracketed) and a port.
package unnamed;

public final class DacpEndpoint {
    public final String host;
    public final int port;

    public DacpEndpoint(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
