/*
 * Holds eight final values assigned once in the constructor; only the byte array is copied.
 */
package unnamed;

import java.util.Arrays;

public final class l63 {
    public final Object a;
    public final ys1 d;
    public final Object b;
    public final dd0 h;
    public final vu2 e;
    public final int f;
    public final byte[] c;
    public final String g;

    public l63(Object adData, Object resumeData, byte[] adBytes, ys1 source, vu2 mode, int code, String label, final dd0 options) {

        this.a = adData;
        this.b = resumeData;
        // Copies adBytes so later writes to the caller's array don't reach c; a null array throws
        // NullPointerException.
        this.c = Arrays.copyOf(adBytes, adBytes.length);
        this.d = source;
        this.e = mode;
        this.f = code;
        this.g = label;
        this.h = options;
    }
}
