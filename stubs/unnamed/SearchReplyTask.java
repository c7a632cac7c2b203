// Stand-in for the DLNA SSDP server's scheduled M-SEARCH reply: answers, then gives back its slot in the pending count.
package unnamed;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SearchReplyTask implements Runnable {
    public final SsdpServer server;
    public final List targets;
    public final String location;
    public final InetAddress address;
    public final int port;
    public final AtomicInteger pendingReplies;

    public SearchReplyTask(SsdpServer server, List targets, String location, InetAddress address, int port,
                           AtomicInteger pendingReplies) {
        this.server = server;
        this.targets = targets;
        this.location = location;
        this.address = address;
        this.port = port;
        this.pendingReplies = pendingReplies;
    }

    @Override
    public void run() {
        try {
            server.replySearch(targets, location, address, port);
        } finally {
            pendingReplies.decrementAndGet();
        }
    }
}
