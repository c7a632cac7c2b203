/*
 * Wraps the client's product-list call as a callable reference and also performs that request
 * itself. It picks a host, signs a GET for /v1/product with a timestamp, nonce and access token,
 * sends it with the client's OkHttp client, and parses either a product list or an error. A
 * clock-skew rejection on the first attempt gets one re-signed retry. Each endpoint outcome is
 * reported back to the client's host store. equals and hashCode both go through the descriptor.
 */
package unnamed;

import java.io.IOException;
import java.util.UUID;
import kotlin.io.CloseableKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ListProductsCaller implements DescriptorSource {
    public final BillingApiClient client;

    public ListProductsCaller(BillingApiClient client) {
        this.client = client;
    }

    /**
     * Describes BillingApiClient.listProducts as a two-argument reference bound to this caller's
     * client; equals and hashCode compare these descriptors.
     */
    @Override
    public final CallableDescriptor getFunctionDelegate() {
        return new AdaptedReference(
                2,
                this.client,
                BillingApiClient.class,
                "listProducts",
                "listProducts(JLjava/lang/String;)Lio/github/torlabex/airplay/membership/net/ProductListOutcome;",
                0
        );
    }

    /**
     * Returns the parsed result or a ProductListError, so network failures become values instead
     * of exceptions; throwables that are not IOExceptions escape unchanged through sneakyThrow.
     */
    public final ErrorModel listProducts2(long deviceId, String accessToken) {
        try {
            BillingApiClient client = this.client;
            EndpointSelector outcome = client.hostStore;
            String url = client.selectHost();
            // A null URL means the selected host gave no usable URL: that host is marked failed
            // and an "unusable base URL" error is returned without sending anything.
            HttpUrl httpUrl = client.buildUrl(url, "/v1/product");

            Object result = null;
            if (httpUrl != null) {
                // attempt counts sends; at most two happen, because only attempt 0 can set retry.
                int attempt = 0;
                while (true) {
                    IOException failure;
                    attemptBlock:
                    {
                        if (attempt >= 2) {
                            throw new IllegalStateException("unreachable: the second attempt always returns");
                        }

                        long signTimestamp;
                        Response response;
                        try {
                            // Timestamp, nonce and signature are rebuilt on every attempt, so a
                            // retry goes out with a fresh nonce and the current clock.
                            signTimestamp = client.currentTimeSeconds();
                            String nonce = UUID.randomUUID().toString();
                            String queryString = MutationPolicy.normalizeQueryString(httpUrl.query());
                            String path = "/v1/product";
                            byte[] emptyBody = new byte[0];
                            // The signature covers method, path, normalized query, timestamp,
                            // nonce and the empty body, keyed by the access token; the same
                            // timestamp and nonce are also sent as headers.
                            String signature = MutationPolicy.signRequest(
                                    "GET",
                                    path,
                                    queryString,
                                    signTimestamp,
                                    nonce,
                                    emptyBody,
                                    accessToken,
                                    null
                            );
                            Request.Builder builder = new Request.Builder();
                            builder.url(httpUrl);
                            builder.method("GET", null);
                            builder.header("X-Device-Id", String.valueOf(deviceId));
                            builder.header("X-Timestamp", String.valueOf(signTimestamp));
                            builder.header("X-Nonce", nonce);
                            builder.header("X-Signature", signature);
                            // The token is attached as a typed OkHttp tag, not a header; tags are
                            // visible to interceptors but are not sent on the wire.
                            JsonRequestBody body = new JsonRequestBody(accessToken);
                            builder.tag(JsonRequestBody.class, body);
                            Request request = builder.build();
                            OkHttpClient httpClient = client.httpClient;
                            // execute() blocks; an IOException here goes straight to the failure
                            // path, and there is then no response to close.
                            response = httpClient.newCall(request).execute();
                        } catch (IOException exception) {
                            failure = exception;
                            break attemptBlock;
                        }

                        Throwable error = null;
                        boolean retry = false;
                        try {
                            boolean success = response.isSuccessful();
                            int code = response.code();
                            Long serverDateEpochSec = client.readServerTime(response);
                            // A clock-skew rejection on the first attempt is retried once when the server time fixes it.
                            if (attempt == 0 && BillingApiClient.isClockSkewed(code, serverDateEpochSec, signTimestamp)) {
                                // A retry happens only if a fresh clock reading would clear the
                                // skew check; otherwise the rejection is parsed as an ordinary
                                // error response.
                                long resignTimestamp = client.currentTimeSeconds();
                                if (!BillingApiClient.isClockSkewed(code, serverDateEpochSec, resignTimestamp)) {
                                    OneArgFunction url3 = client.cache;
                                    IdGenerator id = HttpTimingListener.idGenerator;
                                    String line = IdGenerator.redactUrl("/v1/product");
                                    // skewSec is positive when the server is ahead: a server Date
                                    // of 1300 against a signature time of 1000 logs "skew 300s".
                                    long skewSec = serverDateEpochSec - signTimestamp;
                                    String message = "CLOCK 401 on GET " + line + ": signed at " + signTimestamp + ", server Date " + serverDateEpochSec + " (skew " + skewSec + "s); re-signing with server time " + resignTimestamp + " and retrying once";
                                    url3.invoke(message);
                                    retry = true;
                                }
                            }

                            if (!retry) {
                                // The body is read only when no retry is planned, and a null
                                // string is treated as empty before parsing.
                                String text = response.body().string();
                                String responseBody = text != null ? text : "";
                                if (!success) {
                                    result = BillingApiClient.parseErrorWith(code, responseBody, new ResponseParser(response, (byte) 7));
                                } else {
                                    result = BillingApiClient.parseProducts(responseBody);
                                }
                                // Successful and error responses both report here, passing whether
                                // the HTTP status counted as successful.
                                outcome.onEndpointSuccess(url, success);
                            }
                        } catch (Throwable t) {
                            error = t;
                        }

                        // closeFinally closes the response while keeping the original throwable;
                        // an IOException then goes to the failure path, and any other throwable
                        // leaves the method.
                        if (error != null) {
                            try {
                                CloseableKt.closeFinally(response, error);
                                throw error;
                            } catch (IOException exception) {
                                failure = exception;
                                break attemptBlock;
                            }
                        }

                        // The response is closed on both the retry path and the parsed path before
                        // the loop continues or exits.
                        response.close();

                        if (retry) {
                            ++attempt;
                            continue;
                        }
                        break;
                    }

                    // A RetryableException does not count against the host, while any other
                    // IOException marks it failed; both produce a ProductListError from the
                    // described failure.
                    if (!(failure instanceof RetryableException)) {
                        outcome.onEndpointFailure(url);
                    }

                    String message = ErrorFormatter.describe(failure);
                    result = new ProductListError(message);
                    break;
                }
            } else {
                outcome.onEndpointFailure(url);
                String path = ErrorFormatter.describe(new IOException("unusable base URL"));
                result = new ProductListError(path);
            }

            // Every exit from the loop and the null-URL branch has assigned result by this point.
            return (ErrorModel) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof ListProductsCaller) {
            DescriptorSource source = (DescriptorSource) other;
            result = this.getFunctionDelegate().equals(source.getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
