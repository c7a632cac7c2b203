// Stand-in for OkHttp's Http1ExchangeCodec (the HTTP/1.1 codec that response body sources read through), renamed.
package unnamed;

import okhttp3.CookieJar;
import okhttp3.Headers;
import okio.BufferedSource;

public final class StreamOwner {
    /** The trailers that mark a response body as cut short. */
    public static final Headers TRAILERS_TRUNCATED = Headers.of("OkHttp-Response-Body", "Truncated");

    /** Stand-in for OkHttp's ExchangeCodec.Carrier: the connection that the exchange runs on. */
    public interface Carrier {
        /** Keeps the connection from taking any further exchange. */
        void noNewExchanges();
    }

    public final Carrier connection;
    /** The connection's input; response bodies are read from it. */
    public final BufferedSource source;
    /** Receives cookies that come in trailers. */
    public final CookieJar cookieJar;
    /** The response's trailers, set when its body completes; null until then. */
    public Headers trailers;

    public StreamOwner(Carrier connection, BufferedSource source, CookieJar cookieJar) {
        this.connection = connection;
        this.source = source;
        this.cookieJar = cookieJar;
    }
}
