/*
 * ProxySelector singleton that sends every non-null URI through a direct connection. It ignores
 * reports of failed connections and rejects a null URI.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override
    public final List select(URI uri) {
        // A null URI goes to Check.fail. The null return is reached only if that call returns
        // normally.
        if (uri == null) {
            Check.fail("uri must not be null");
            return null;
        }
        return ArgListsKt.listOf(Proxy.NO_PROXY);
    }
}
