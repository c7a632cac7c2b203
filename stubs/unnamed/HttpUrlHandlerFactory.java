// Stand-in for OkHttp's URL factory (the obsolete OkUrlFactory), renamed: http and https URLs open through the client; other protocols keep the system handler.
package unnamed;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

public final class HttpUrlHandlerFactory implements URLStreamHandlerFactory {
    public final UrlClient client;

    public HttpUrlHandlerFactory(UrlClient client) {
        this.client = client;
    }

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        if ("http".equals(protocol)) {
            return new CustomUrlStreamHandler(client, 80);
        }
        if ("https".equals(protocol)) {
            return new CustomUrlStreamHandler(client, 443);
        }
        return null;
    }
}
