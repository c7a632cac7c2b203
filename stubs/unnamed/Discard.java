// Stand-in for OkHttp's Source.discard helper (okhttp3.internal.Util), renamed.
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import okio.Source;

public final class Discard {
    /**
     * Reads the rest of source and drops it, giving up after timeoutMillis. True when the source
     * reached its end in time, false on a timeout or an I/O failure.
     */
    public static boolean discard(Source source, int timeoutMillis) {
        return Util.discard(source, timeoutMillis, TimeUnit.MILLISECONDS);
    }
}
