// Stand-in for an R8-merged one-argument lambda of the DLNA SSDP server: the same prepared packets for every interface.
package unnamed;

import java.util.List;

public final class ByeByeNotifier implements OneArgFunction {
    public final List packets;
    public final byte kind;

    public ByeByeNotifier(List packets, byte kind) {
        this.packets = packets;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object networkInterface) {
        return packets;
    }
}
