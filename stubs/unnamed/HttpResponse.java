// Stand-in for the DLNA HTTP server's response: status, reason phrase, content type (none when null), body text
// and extra headers in order.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class HttpResponse {
    public final int status;
    public final String reason;
    public final String contentType;
    public final String body;
    public final Map<String, String> headers;

    public HttpResponse(String reason, int status, String contentType, String body) {
        this(status, reason, contentType, body, Collections.emptyMap());
    }

    public HttpResponse(int status, String reason, String contentType, String body, Map headers) {
        this.status = status;
        this.reason = reason;
        this.contentType = contentType;
        this.body = body;
        this.headers = headers;
    }

    public String getBody() {
        return body;
    }
}
