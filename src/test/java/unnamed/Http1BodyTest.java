/*
 * Tests FixedLengthSource and StreamResponseBody over in-memory sockets. Each StreamOwner gets a
 * buffered source over an InputStream and a callback that counts retired connections. A test can
 * then tell whether a body left the connection usable (retired 0, empty trailers) or not
 * (TRAILERS_TRUNCATED, retired raised).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.ProtocolException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import org.junit.Test;

/** HTTP/1.1 response bodies: the fixed-length body source and the response body over it. */
public class Http1BodyTest {
    /**
     * JUnit makes a new instance for each test, so the count starts at 0 in each one.
     */
    private final AtomicInteger retired = new AtomicInteger();
    private static final HttpUrl URL = HttpUrl.get("http://127.0.0.1/");

    private StreamOwner codec(InputStream socket) {
        BufferedSource source = Okio.buffer(new InputStreamByteSource(socket, new okio.Timeout()));
        // retired::incrementAndGet is the retire callback; NO_COOKIES keeps cookie handling out of
        // the tests.
        return new StreamOwner(retired::incrementAndGet, source, CookieJar.NO_COOKIES);
    }

    private StreamOwner codec(String socket) {
        return codec(new ByteArrayInputStream(socket.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void fixedLengthBodyReadsExactlyItsLength() throws Exception {
        StreamOwner codec = codec("helloHTTP/1.1 200");
        // A length of 5 reads only hello and leaves the following bytes buffered in the same
        // source.
        assertEquals("hello", Okio.buffer(new FixedLengthSource(codec, URL, 5)).readUtf8());
        assertEquals(0, codec.trailers.size());
        // The next response's bytes stay on the connection, which stays in use.
        assertEquals("HTTP/1.1 200", codec.source.readUtf8());
        assertEquals(0, retired.get());

        StreamOwner empty = codec("next");
        // A zero-length body returns -1 on its first read and is complete at once, so its trailers
        // stay empty.
        assertEquals(-1L, new FixedLengthSource(empty, URL, 0).read(new Buffer(), 10));
        assertEquals(0, empty.trailers.size());
    }

    @Test
    public void earlyEndOfStreamTruncatesTheBodyAndRetiresTheConnection() {
        StreamOwner codec = codec("short");
        FixedLengthSource body = new FixedLengthSource(codec, URL, 10);
        try {
            // The body expects 10 bytes but the socket holds 5, so reading hits end of stream
            // early and throws ProtocolException.
            Okio.buffer(body).readUtf8();
            fail();
        } catch (Exception expected) {
            assertTrue(expected instanceof ProtocolException);
        }
        assertSame(StreamOwner.TRAILERS_TRUNCATED, codec.trailers);
        assertEquals(1, retired.get());
    }

    @Test
    public void closeDiscardsTheRestOrRetiresTheConnection() throws Exception {
        StreamOwner codec = codec("helloNEXT");
        FixedLengthSource body = new FixedLengthSource(codec, URL, 5);
        // Closing before any read discards the 5 unread body bytes, so NEXT is what remains.
        body.close();
        assertEquals("NEXT", codec.source.readUtf8());
        assertEquals(0, codec.trailers.size());
        assertEquals(0, retired.get());

        // A body that does not end within the discard time limit leaves the connection unusable.
        InputStream endless = new InputStream() {
            @Override
            public int read() {
                return 0;
            }

            @Override
            public int read(byte[] b, int off, int len) {
                return len;
            }
        };
        StreamOwner stalled = codec(endless);
        FixedLengthSource huge = new FixedLengthSource(stalled, URL, Long.MAX_VALUE);
        // With Long.MAX_VALUE bytes to discard, close stops at its limit and still marks the body
        // closed.
        huge.close();
        assertTrue(huge.closed);
        assertSame(StreamOwner.TRAILERS_TRUNCATED, stalled.trailers);
        assertTrue(retired.get() > 0);
    }

    @Test
    public void responseBodyDecodesWithItsContentTypeAndIgnoresABadOne() throws Exception {
        Buffer utf16 = new Buffer().writeString("héllo", StandardCharsets.UTF_16BE);
        // A length of 10 matches five UTF-16BE characters at two bytes each. The charset parameter
        // makes string() decode them as UTF-16BE.
        StreamResponseBody body = new StreamResponseBody("text/plain; charset=utf-16be", 10, utf16);
        assertEquals("plain", body.contentType().subtype());
        assertEquals("héllo", body.string());

        // An unparseable type gives a null contentType, and string() still decodes the UTF-8 bytes
        // to héllo.
        StreamResponseBody unparsable = new StreamResponseBody("not a media type", -1, new Buffer().writeUtf8("héllo"));
        assertNull(unparsable.contentType());
        assertEquals("héllo", unparsable.string());
        // A null type string also gives null.
        assertNull(new StreamResponseBody(null, 0, new Buffer()).contentType());
    }
}
