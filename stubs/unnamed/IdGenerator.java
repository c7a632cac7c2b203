// Stand-in for the HTTP timing logger's companion (request ids and log redaction), renamed; the logger keeps
// the same alphabet, random source and QR-path pattern as static fields of HttpTimingListener.
package unnamed;

import java.security.SecureRandom;
import java.util.regex.Pattern;

public final class IdGenerator {
    private static final char[] ALPHABET = "0123456789abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern QR_PATH = Pattern.compile("(/auth/qr/)([^/]+)");

    /** A fresh X-Request-Id: 16 characters drawn from the lower-case letters and digits. */
    public String randomRequestId() {
        char[] id = new char[16];
        for (int i = 0; i < id.length; i++) {
            id[i] = ALPHABET[RANDOM.nextInt(ALPHABET.length)];
        }
        return new String(id);
    }

    /** A URL or path as it may be logged: the token after /auth/qr/ is masked. */
    public static String redactUrl(String url) {
        return QR_PATH.matcher(url).replaceAll("$1***");
    }
}
