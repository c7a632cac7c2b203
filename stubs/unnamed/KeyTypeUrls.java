package unnamed;

import com.google.crypto.tink.internal.Util;

// Stand-in for Tink's internal Util, renamed: key type URLs as bytes.
public abstract class KeyTypeUrls {
    /** The URL's ASCII bytes; Tink rejects a URL with characters outside printable ASCII. */
    public static Bytes fromTypeUrl(String typeUrl) {
        return Bytes.wrap(Util.toBytesFromPrintableAscii(typeUrl).toByteArray());
    }
}
