// Stand-in for the DLNA HTTP server's message reading and writing: one HTTP/1.1 request with a Content-Length body,
// and one response that closes the connection.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class HttpMessageIO {
    private HttpMessageIO() {}

    /** The longest request line or header line read, and the most header lines, before the request is refused. */
    static final int MAX_LINE = 8192;
    static final int MAX_HEADERS = 100;

    /** The input with its body limit attached: readRequest checks a declared body length against it. */
    public static final class Limited extends FilterInputStream {
        public final BodyLimitStream limit;

        Limited(InputStream in, BodyLimitStream limit) {
            super(in);
            this.limit = limit;
        }
    }

    public static InputStream limitBody(InputStream in, BodyLimitStream limit) {
        return new Limited(in, limit);
    }

    /**
     * Reads the request line, the headers and a body of Content-Length bytes (UTF-8); source gives the peer's
     * address. A malformed request, an early end of input or an over-long line throws IOException; a body over
     * the attached limit throws PayloadTooLargeException before any of it is read.
     */
    public static HttpRequest readRequest(InputStream in, RequestReader source) throws IOException {
        String requestLine = readLine(in);
        if (requestLine == null) {
            throw new IOException("connection closed before a request");
        }
        String[] parts = requestLine.split(" ");
        if (parts.length != 3 || !parts[2].startsWith("HTTP/")) {
            throw new IOException("malformed request line");
        }
        HashMap<String, String> headers = new HashMap<>();
        for (int count = 0; ; count++) {
            String line = readLine(in);
            if (line == null) {
                throw new IOException("connection closed in the headers");
            }
            if (line.isEmpty()) {
                break;
            }
            if (count >= MAX_HEADERS) {
                throw new IOException("too many headers");
            }
            int colon = line.indexOf(':');
            if (colon <= 0) {
                throw new IOException("malformed header line");
            }
            headers.put(line.substring(0, colon).trim().toUpperCase(Locale.ROOT), line.substring(colon + 1).trim());
        }
        long length = 0;
        String declared = headers.get("CONTENT-LENGTH");
        if (declared != null) {
            try {
                length = Long.parseLong(declared);
            } catch (NumberFormatException e) {
                throw new IOException("malformed Content-Length");
            }
            if (length < 0) {
                throw new IOException("negative Content-Length");
            }
        }
        if (in instanceof Limited) {
            ((Limited) in).limit.check(length);
        }
        byte[] body = new byte[(int) length];
        int read = 0;
        while (read < body.length) {
            int n = in.read(body, read, body.length - read);
            if (n < 0) {
                throw new IOException("connection closed in the body");
            }
            read += n;
        }
        return new HttpRequest(parts[0], parts[1], headers, new String(body, StandardCharsets.UTF_8),
                (InetAddress) source.invoke());
    }

    /** One line up to CRLF (or LF), without it, as ISO-8859-1 text; null at the end of input before any byte. */
    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        while (true) {
            int b = in.read();
            if (b < 0) {
                if (line.size() == 0) {
                    return null;
                }
                throw new IOException("connection closed in a line");
            }
            if (b == '\n') {
                break;
            }
            if (line.size() >= MAX_LINE) {
                throw new IOException("line too long");
            }
            line.write(b);
        }
        String text = line.toString(StandardCharsets.ISO_8859_1);
        return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
    }

    /** The response as sent: status line, Content-Type, the extra headers, Content-Length, Connection: close, body. */
    public static byte[] encodeResponse(HttpResponse response) {
        byte[] body = response.body == null ? new byte[0] : response.body.getBytes(StandardCharsets.UTF_8);
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(response.status).append(' ').append(response.reason).append("\r\n");
        if (response.contentType != null) {
            head.append("Content-Type: ").append(response.contentType).append("\r\n");
        }
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
        }
        head.append("Content-Length: ").append(body.length).append("\r\n");
        head.append("Connection: close\r\n\r\n");
        byte[] headBytes = head.toString().getBytes(StandardCharsets.UTF_8);
        byte[] message = new byte[headBytes.length + body.length];
        System.arraycopy(headBytes, 0, message, 0, headBytes.length);
        System.arraycopy(body, 0, message, headBytes.length, body.length);
        return message;
    }
}
