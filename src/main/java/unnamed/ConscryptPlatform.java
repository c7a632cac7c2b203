/*
 * Adapts TLS sockets to Conscrypt for OkHttp. On a Conscrypt socket it turns on session tickets
 * and sets the ALPN protocol names from the requested protocol list, and later reads back the
 * negotiated application protocol. A static probe decides once, at class load, whether Conscrypt
 * is present and recent enough, and isSupported reports that result.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.Platform;
import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements TlsSocketAdapter {

    @Override
    public final boolean isConscrypt(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override
    public final boolean isSupported() {
        return isAvailable;
    }

    @Override
    public final void configureTls(SSLSocket socket, String hostname, List protocols, TlsOptions options) {
        // Sockets that are not Conscrypt sockets are left untouched.
        if (isConscrypt(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            Platform.Companion platform = Platform.Companion;
            // Platform.alpnProtocolNames turns the protocol list into the string names sent in the
            // handshake.
            Conscrypt.setApplicationProtocols(socket, (String[]) platform.alpnProtocolNames(protocols).toArray(new String[0]));
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        if (isConscrypt(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        }
        // null means no protocol can be read from this socket.
        return null;
    }

    public static final ConscryptAdapterFactory INSTANCE;
    public static final boolean isAvailable;

    static {
        INSTANCE = new ConscryptAdapterFactory();
        boolean isConscrypt = false;

        try {
            // Loads the version class without initializing it. If the class is absent, the catch
            // leaves isAvailable false instead of failing class loading.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptVersionCheck.class.getClassLoader());
            if (Conscrypt.isAvailable()) {
                if (ConscryptVersionCheck.isRecentEnough()) {
                    isConscrypt = true;
                }
            }
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        isAvailable = isConscrypt;
    }
}
