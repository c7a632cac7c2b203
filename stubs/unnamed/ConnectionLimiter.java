// Stand-in for the DLNA HTTP server's per-host admission lambda (for ConcurrentHashMap.compute): a peer may hold at
// most 8 connections; an admitted one counts up and sets the flag.
package unnamed;

public final class ConnectionLimiter implements TwoArgFunction {
    public static final int PER_HOST_LIMIT = 8;
    public final UpnpHttpServer server;
    public final AcceptFlag accepted;

    public ConnectionLimiter(UpnpHttpServer server, AcceptFlag accepted) {
        this.server = server;
        this.accepted = accepted;
    }

    /** (peer, its count or null) to the new count; at the limit the count stays and the flag stays false. */
    @Override
    public Object invoke(Object address, Object count) {
        int current = count == null ? 0 : ((Integer) count).intValue();
        if (current >= PER_HOST_LIMIT) {
            return count;
        }
        accepted.accepted = true;
        return current + 1;
    }
}
