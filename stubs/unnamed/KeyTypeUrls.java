package unnamed;

import com.google.crypto.tink.internal.Util;

// Stand-in for Tink's internal Util, renamed: key type URLs as bytes.
public abstract class KeyTypeUrls {
    /** The URL's ASCII bytes; Tink rejects a URL with characters outside printable ASCII. */
    public static Bytes fromTypeUrl(String typeUrl) {
        return Bytes.wrap(Util.toBytesFromPrintableAscii(typeUrl).toByteArray());
    }

    /** Tink's random key id: a positive, non-zero int from a secure random source. */
    public static int nextId() {
        java.security.SecureRandom random = new java.security.SecureRandom();
        int id = 0;
        while (id == 0) {
            id = random.nextInt() & 0x7fffffff;
        }
        return id;
    }
}
