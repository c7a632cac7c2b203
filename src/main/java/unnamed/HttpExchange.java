package unnamed;

import java.io.IOException;

/**
 * One HTTP request/response exchange carried on a connection.
 */
public interface HttpExchange {
    RouteInfo getRouteInfo();

    RequestBodySink createRequestBody(Request request, long contentLength);

    void writeRequest(Request request) throws IOException;

    void finishRequest();

    ResponseBuilder readResponseHeaders(boolean expectContinue);

    long contentLength(HttpResponse httpResponse);

    ResponseBodySource openResponseBody(HttpResponse httpResponse);

    void releaseConnection();

    void cancel();

    Connection getConnection();

    boolean isReusable();
}
