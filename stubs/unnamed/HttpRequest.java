// Stand-in for the DLNA HTTP server's parsed request: method, request URI, headers (names upper-cased), body text
// and the peer's address.
package unnamed;

import java.net.InetAddress;
import java.util.HashMap;

public final class HttpRequest {
    public final String method;
    public final String uri;
    public final HashMap<String, String> headers;
    public final String body;
    public final InetAddress remoteAddress;

    public HttpRequest(String method, String uri, HashMap<String, String> headers, String body, InetAddress remoteAddress) {
        this.method = method;
        this.uri = uri;
        this.headers = headers;
        this.body = body;
        this.remoteAddress = remoteAddress;
    }

    public String getMethod() {
        return method;
    }

    /** The request target as sent, query and fragment included. */
    public String getUri() {
        return uri;
    }

    /** The request target without its query. */
    public String getPath() {
        int query = uri.indexOf('?');
        return query < 0 ? uri : uri.substring(0, query);
    }

    /** Header values by upper-cased name ("SOAPACTION", "SID", "CALLBACK", "TIMEOUT"...); a repeated header keeps its last value. */
    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }
}
