// Stand-in for OkHttp's SocketAdapter (TLS extensions for one kind of SSLSocket), renamed.
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    /** Whether this adapter can work on the platform at all. */
    boolean isSupported();

    /** Whether socket is one this adapter configures. */
    boolean isConscrypt(SSLSocket socket);

    /** Sets up the socket's TLS extensions (ALPN protocols, session tickets) before the handshake. */
    void configureTls(SSLSocket socket, String hostname, List protocols, TlsOptions options);

    /** The ALPN protocol the handshake chose, or null. */
    String getSelectedProtocol(SSLSocket socket);
}
