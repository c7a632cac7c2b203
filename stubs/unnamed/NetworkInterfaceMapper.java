// Stand-in for an R8-merged group of the DLNA SSDP server's one-argument lambdas over network interfaces, chosen by kind.
package unnamed;

import java.net.NetworkInterface;

public final class NetworkInterfaceMapper implements OneArgFunction {
    public final byte kind;

    public NetworkInterfaceMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        NetworkInterface ni = (NetworkInterface) arg;
        switch (kind) {
            case 28:
                // The interface's name, for the log line listing the joined interfaces.
                return ni.getName();
            case 29:
                // Interfaces SSDP can join the multicast group on: up, not loopback, multicast-capable.
                try {
                    return ni.isUp() && !ni.isLoopback() && ni.supportsMulticast();
                } catch (Exception e) {
                    return false;
                }
            default:
                throw new IllegalStateException("lambda kind " + kind + " is not written yet");
        }
    }
}
