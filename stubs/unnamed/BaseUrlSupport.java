// Stand-in for the GENA callback key helper, renamed: the control point a callback URL belongs to (its host and
// port), so that one control point keeps at most a few subscriptions.
package unnamed;

import java.net.URI;

public final class BaseUrlSupport {
    private BaseUrlSupport() {}

    /** "host:port" of the URL, or the whole text when it does not parse. */
    public static String keyOf(String callback) {
        try {
            URI uri = new URI(callback);
            if (uri.getHost() != null) {
                return uri.getHost() + ":" + uri.getPort();
            }
        } catch (Exception ignored) {
        }
        return callback;
    }
}
