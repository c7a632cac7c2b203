/*
 * Finds a KMS client for a key URI by scanning the shared copy-on-write list in registration
 * order. It returns the first client whose check passes, and throws GeneralSecurityException if no
 * client matches, including when the list is empty.
 */
package unnamed;

import com.google.crypto.tink.KmsClient;
import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AndroidKeystoreClientRegistry {
    /**
     * Copy-on-write, so the loop in getClientFor iterates a snapshot while other threads add
     * clients; the raw type means entries are cast to KmsClient when read.
     */
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList<>();

    public static KmsClient getClientFor(String uriString) throws GeneralSecurityException {
        for (KmsClient client : (CopyOnWriteArrayList<KmsClient>) clients) {
            boolean supported;
            synchronized (client) {
                supported = uriString.toLowerCase(Locale.US).startsWith("android-keystore://");
            }
            if (supported) {
                return client;
            }
        }
        throw new GeneralSecurityException(SystemUtils.concat("No KMS client does support: ", uriString));
    }
}
