/*
 * Defines the steps of one HTTP exchange over a connection: write the request and its body, finish
 * it, read headers and body, then release the connection or cancel.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Connection;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okio.Sink;
import okio.Source;

public interface HttpExchange {
    Route getRouteInfo();

    Sink createRequestBody(Request request, long contentLength);

    void writeRequest(Request request) throws IOException;

    void finishRequest();

    Response.Builder readResponseHeaders(boolean expectContinue);

    long contentLength(Response httpResponse);

    Source openResponseBody(Response httpResponse);

    void releaseConnection();

    void cancel();

    Connection getConnection();

    boolean isReusable();
}
