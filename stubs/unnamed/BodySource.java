// Stand-in for OkHttp's Http1ExchangeCodec.AbstractSource (a response body read from the codec's source), renamed.
package unnamed;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.internal.http.HttpHeaders;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

public abstract class BodySource implements Source {
    public final StreamOwner codec;
    public final HttpUrl url;
    public boolean closed;

    protected BodySource(StreamOwner codec, HttpUrl url) {
        this.codec = codec;
        this.url = url;
    }

    @Override
    public Timeout timeout() {
        return codec.source.timeout();
    }

    /**
     * Reads from the connection. A failed read leaves the connection unfit for further exchanges
     * and the body truncated; the IOException goes on to the caller.
     */
    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            return codec.source.read(sink, byteCount);
        } catch (IOException e) {
            codec.connection.noNewExchanges();
            responseBodyComplete(StreamOwner.TRAILERS_TRUNCATED);
            throw BodySource.<RuntimeException>rethrow(e);
        }
    }

    /** Ends the body once: its trailers are kept on the codec and their cookies go to the cookie jar. */
    public final void responseBodyComplete(Headers trailers) {
        if (codec.trailers != null) {
            return;
        }
        codec.trailers = trailers;
        if (trailers.size() > 0) {
            HttpHeaders.receiveHeaders(codec.cookieJar, url, trailers);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
