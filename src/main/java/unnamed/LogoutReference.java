/*
 * Sends a signed logout request for a device through the billing client and turns the outcome into
 * a logout result. The client picks a host, and the request is signed over method, path, query,
 * timestamp, nonce, body and device token. On the first attempt, a clock-skew rejection that would
 * pass with a fresh time is logged and re-signed once. Network failures and a bad base URL become
 * an unreachable result, and host health is updated on both success and failure. Response bodies
 * are closed on every path that got a response.
 */
package unnamed;

import java.io.IOException;
import java.util.UUID;
import kotlin.io.CloseableKt;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class LogoutReference implements DescriptorSource {
    public final BillingApiClient api;

    public LogoutReference(BillingApiClient billingApiClient) {
        this.api = billingApiClient;
    }

    @Override
    public final CallableDescriptor getFunctionDelegate() {
        // Arity 2 matches the device id and token; a fresh descriptor is built on each call.
        return new AdaptedReference(2, api, BillingApiClient.class, "logout", "logout(JLjava/lang/String;)Lio/github/torlabex/airplay/membership/net/LogoutOutcome;", 0);
    }

    /**
     * Never returns null: every exit yields a confirmed, parsed-error or unreachable result, or
     * rethrows a non-I/O throwable.
     */
    public final LogoutResult logout(long deviceId, String deviceToken) {
        try {
            BillingApiClient client = this.api;
            EndpointSelector hostHealth = client.hostStore;
            byte[] payload = BillingApiClient.EMPTY_JSON;
            MediaType contentType = client.jsonMediaType;
            String baseUrl = client.selectHost();
            HttpUrl url = client.buildUrl(baseUrl, "/v1/auth/logout");
            // A base URL that cannot form a valid endpoint counts against that host before any
            // request is sent.
            if (url == null) {
                hostHealth.onEndpointFailure(baseUrl);
                return new LogoutUnreachable(ErrorFormatter.describe(new IOException("unusable base URL")));
            }
            // The first attempt may be retried once after a clock-skew rejection.
            for (int attempt = 0; ; attempt++) {
                if (attempt >= 2) {
                    throw new IllegalStateException("unreachable: the second attempt always returns");
                }
                long timestamp;
                Response response;
                try {
                    timestamp = client.currentTimeSeconds();
                    String nonce = UUID.randomUUID().toString();
                    String canonicalQuery = MutationPolicy.normalizeQueryString(url.query());
                    // The signature covers an empty byte array when there is no payload, so
                    // signing and sending always agree on the body.
                    byte[] signedBody = payload == null ? new byte[0] : payload;
                    String signature = MutationPolicy.signRequest("POST", "/v1/auth/logout", canonicalQuery, timestamp, nonce, signedBody, deviceToken, null);
                    Request.Builder builder = new Request.Builder();
                    builder.url(url);
                    RequestBody body = payload != null ? RequestBody.create(payload, contentType) : null;
                    builder.method("POST", body);
                    builder.header("X-Device-Id", String.valueOf(deviceId));
                    builder.header("X-Timestamp", String.valueOf(timestamp));
                    builder.header("X-Nonce", nonce);
                    builder.header("X-Signature", signature);
                    builder.tag(JsonRequestBody.class, new JsonRequestBody(deviceToken));
                    Request request = builder.build();
                    OkHttpClient networkClient = client.httpClient;
                    response = networkClient.newCall(request).execute();
                } catch (Exception e) {
                    // Only I/O failures become an unreachable result; anything else escapes
                    // unchanged through the outer catch.
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    return failed(hostHealth, baseUrl, (IOException) e);
                }
                boolean retry = false;
                Object result = null;
                try {
                    boolean successful = response.isSuccessful();
                    int code = response.code();
                    Long serverDate = client.readServerTime(response);
                    // Skew is rechecked with a freshly read time; the retry happens only if that
                    // time would no longer be rejected. For example, a server Date of 1000 against
                    // a signing time of 940 logs a skew of 60 s.
                    if (attempt == 0 && BillingApiClient.isClockSkewed(code, serverDate, timestamp)) {
                        long serverTime = client.currentTimeSeconds();
                        if (!BillingApiClient.isClockSkewed(code, serverDate, serverTime)) {
                            String path = IdGenerator.redactUrl("/v1/auth/logout");
                            long skew = serverDate - timestamp;
                            client.cache.invoke("CLOCK 401 on POST " + path + ": signed at " + timestamp
                                    + ", server Date " + serverDate + " (skew " + skew
                                    + "s); re-signing with server time " + serverTime + " and retrying once");
                            retry = true;
                        }
                    }
                    if (!retry) {
                        // The body is read only when no retry is planned; a null text becomes an
                        // empty string before parsing.
                        String text = response.body().string();
                        if (text == null) {
                            text = "";
                        }
                        if (!successful) {
                            result = BillingApiClient.parseErrorWith(code, text, new ErrorBodyReader(response, client, (byte) 0));
                        } else {
                            result = LogoutConfirmed.INSTANCE;
                        }
                        // Host health gets the success flag only after a usable response, never
                        // for a response that is being retried.
                        hostHealth.onEndpointSuccess(baseUrl, successful);
                    }
                } catch (Throwable t) {
                    CloseableKt.closeFinally(response, t);
                    if (!(t instanceof IOException)) {
                        throw t;
                    }
                    return failed(hostHealth, baseUrl, (IOException) t);
                }
                try {
                    // Also runs before a retry, so each attempt's response is released before the
                    // next request.
                    response.close();
                } catch (Exception e) {
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    return failed(hostHealth, baseUrl, (IOException) e);
                }
                if (!retry) {
                    return (LogoutResult) result;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, so checked exceptions reach the caller
            // with their own type.
            throw sneakyThrow(thrown);
        }
    }

    // Marks the host as failing unless the error is not the host's fault.
    private static LogoutResult failed(EndpointSelector hostHealth, String baseUrl, IOException error) {
        if (!(error instanceof RetryableException)) {
            hostHealth.onEndpointFailure(baseUrl);
        }
        // Both branches return an unreachable result with the formatted error, whether or not the
        // host was marked.
        return new LogoutUnreachable(ErrorFormatter.describe(error));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LogoutReference) {
            return getFunctionDelegate().equals(((DescriptorSource) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
