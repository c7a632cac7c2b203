// Stand-in for OkHttp's HttpURLConnection adapter (the obsolete URL-factory connection), renamed: runs the connection's request as one call of the client.
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.StatusLine;
import okio.Buffer;

public final class ClientUrlConnection extends HttpURLConnection {
    public final UrlClient client;
    /** What the caller wrote to getOutputStream(); null when nothing was asked for. */
    private Buffer requestBody;
    private Response response;

    public ClientUrlConnection(URL url, UrlClient client) {
        super(url);
        this.client = client;
    }

    /** The request goes out on the first call that needs the response; the client's settings (timeouts, redirects, proxy) apply. */
    private Response response() throws IOException {
        if (response == null) {
            Headers.Builder headers = new Headers.Builder();
            for (Map.Entry<String, List<String>> property : getRequestProperties().entrySet()) {
                for (String value : property.getValue()) {
                    headers.add(property.getKey(), value);
                }
            }
            RequestBody body = null;
            String contentType = getRequestProperty("Content-Type");
            if (requestBody != null) {
                body = RequestBody.create(requestBody.readByteString(), contentType == null ? null : MediaType.parse(contentType));
            } else if (HttpMethod.requiresRequestBody(method)) {
                body = RequestBody.create(new byte[0], null);
            }
            connected = true;
            response = client.newCall(new Request.Builder().url(url).headers(headers.build()).method(method, body).build()).execute();
            responseCode = response.code();
            responseMessage = response.message();
        }
        return response;
    }

    @Override
    public void connect() throws IOException {
        response();
    }

    @Override
    public void disconnect() {
        if (response != null) {
            response.close();
        }
    }

    /** The client chooses the route; the URL handler passes no proxy on. */
    @Override
    public boolean usingProxy() {
        return false;
    }

    /** The body is buffered and sent when the response is first asked for; GET turns into POST, as HttpURLConnection does. */
    @Override
    public OutputStream getOutputStream() throws IOException {
        if (!doOutput) {
            throw new ProtocolException("cannot write to a URLConnection if doOutput=false - call setDoOutput(true)");
        }
        if (connected) {
            throw new ProtocolException("cannot write request body after response has been read");
        }
        if (method.equals("GET")) {
            method = "POST";
        }
        if (requestBody == null) {
            requestBody = new Buffer();
        }
        return requestBody.outputStream();
    }

    /** The response body; a status of 400 or more throws FileNotFoundException, its body is in getErrorStream(). */
    @Override
    public InputStream getInputStream() throws IOException {
        if (!doInput) {
            throw new ProtocolException("This protocol does not support input");
        }
        if (response().code() >= HTTP_BAD_REQUEST) {
            throw new FileNotFoundException(url.toString());
        }
        return response.body().byteStream();
    }

    @Override
    public InputStream getErrorStream() {
        if (response != null && response.code() >= HTTP_BAD_REQUEST) {
            return response.body().byteStream();
        }
        return null;
    }

    @Override
    public int getResponseCode() throws IOException {
        return response().code();
    }

    @Override
    public String getResponseMessage() throws IOException {
        return response().message();
    }

    /** Header 0 is the status line, as HttpURLConnection numbers them; failures read as no header. */
    @Override
    public String getHeaderField(int n) {
        try {
            Headers headers = response().headers();
            return n == 0 ? StatusLine.Companion.get(response).toString() : n <= headers.size() ? headers.value(n - 1) : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getHeaderFieldKey(int n) {
        try {
            Headers headers = response().headers();
            return n > 0 && n <= headers.size() ? headers.name(n - 1) : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getHeaderField(String name) {
        try {
            return name == null ? getHeaderField(0) : response().header(name);
        } catch (IOException e) {
            return null;
        }
    }

    /** The status line under the null key, then each header name with its values. */
    @Override
    public Map<String, List<String>> getHeaderFields() {
        Map<String, List<String>> fields = new LinkedHashMap<>();
        try {
            fields.put(null, List.of(StatusLine.Companion.get(response()).toString()));
            fields.putAll(response.headers().toMultimap());
        } catch (IOException e) {
            return Map.of();
        }
        return fields;
    }
}
