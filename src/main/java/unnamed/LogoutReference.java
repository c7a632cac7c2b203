package unnamed;

import java.io.IOException;
import java.util.UUID;
import kotlin.io.CloseableKt;

public final class LogoutReference implements DescriptorSource {
    public final BillingApiClient api;

    public LogoutReference(BillingApiClient billingApiClient) {
        this.api = billingApiClient;
    }

    @Override
    public final CallableDescriptor getDescriptor() {
        // An arity of 2 matches the signature's long and String parameters.
        return new AdaptedReference(2, api, BillingApiClient.class, "logout", "logout(JLjava/lang/String;)Lio/github/torlabex/airplay/membership/net/LogoutOutcome;", 0);
    }

    /**
     * Sends a signed POST with at most two attempts. IOExceptions become LogoutFailure, and any
     * other throwable propagates unchanged.
     */
    public final LogoutResult logout(long deviceId, String deviceToken) {
        try {
            BillingApiClient client = this.api;
            HostHealth hostHealth = client.hostHealth;
            byte[] payload = BillingApiClient.postPayload;
            MediaKind contentType = client.contentType;
            String baseUrl = client.baseUrl();
            ApiUrl url = client.resolveUrl(baseUrl, "/v1/auth/logout");
            // An unusable base URL counts as a host failure before any request is sent.
            if (url == null) {
                hostHealth.markFailed(baseUrl);
                return new LogoutFailure(ErrorMessages.describe(new IOException("unusable base URL")));
            }
            // The first attempt may be retried once after a clock-skew rejection.
            for (int attempt = 0; ; attempt++) {
                if (attempt >= 2) {
                    throw new IllegalStateException("unreachable: the second attempt always returns");
                }
                long timestamp;
                NetworkResponse response;
                try {
                    timestamp = client.currentTimestamp();
                    // A fresh nonce and timestamp are taken on each attempt, so a retry is signed
                    // anew.
                    String nonce = UUID.randomUUID().toString();
                    String canonicalQuery = MutationPolicy.canonicalize(url.encodedQuery());
                    // Without a payload, the signature covers an empty byte array and the request
                    // is sent with no body.
                    byte[] signedBody = payload == null ? new byte[0] : payload;
                    String signature = MutationPolicy.sign("POST", "/v1/auth/logout", canonicalQuery, timestamp, nonce, signedBody, deviceToken, null);
                    NetworkRequestBuilder builder = new NetworkRequestBuilder((byte) 4);
                    builder.url = url;
                    RequestPayload body = payload != null ? PayloadFactory.create(6, contentType, payload) : null;
                    builder.method("POST", body);
                    builder.header("X-Device-Id", String.valueOf(deviceId));
                    builder.header("X-Timestamp", String.valueOf(timestamp));
                    builder.header("X-Nonce", nonce);
                    builder.header("X-Signature", signature);
                    builder.tag(new AuthTokenTag(deviceToken));
                    NetworkRequest request = new NetworkRequest(builder);
                    NetworkClient networkClient = client.networkClient;
                    response = new NetworkCall(networkClient, request).execute();
                } catch (Exception e) {
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    return failed(hostHealth, baseUrl, (IOException) e);
                }
                boolean retry = false;
                Object result = null;
                try {
                    boolean successful = response.successful;
                    int code = response.code;
                    Long serverDate = client.serverDate(response);
                    // A retry happens only on the first attempt. It needs a clock rejection for
                    // the signed timestamp but not for a freshly read one. Example: signed at 1000
                    // with server Date 1300 gives skew 300s.
                    if (attempt == 0 && BillingApiClient.isClockRejection(code, serverDate, timestamp)) {
                        long serverTime = client.currentTimestamp();
                        if (!BillingApiClient.isClockRejection(code, serverDate, serverTime)) {
                            String path = PathFormatter.format("/v1/auth/logout");
                            long skew = serverDate - timestamp;
                            client.logger.invoke("CLOCK 401 on POST " + path + ": signed at " + timestamp
                                    + ", server Date " + serverDate + " (skew " + skew
                                    + "s); re-signing with server time " + serverTime + " and retrying once");
                            retry = true;
                        }
                    }
                    if (!retry) {
                        // A null body text is treated as empty before failure parsing.
                        String text = response.body.string();
                        if (text == null) {
                            text = "";
                        }
                        if (!successful) {
                            result = BillingApiClient.parseFailure(code, text, new ErrorBodyReader(response, client, (byte) 0));
                        } else {
                            result = LogoutSuccess.INSTANCE;
                        }
                        // Host health is reported only for a response that is used, never for the
                        // one being retried.
                        hostHealth.report(baseUrl, successful);
                    }
                } catch (Throwable t) {
                    // The response is closed before the throwable is classified.
                    CloseableKt.closeFinally(response, t);
                    if (!(t instanceof IOException)) {
                        throw t;
                    }
                    return failed(hostHealth, baseUrl, (IOException) t);
                }
                // The response is closed on every path, including before a retry.
                try {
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
            // Rethrows the original throwable unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Marks the host as failing unless the error is not the host's fault.
    private static LogoutResult failed(HostHealth hostHealth, String baseUrl, IOException error) {
        if (!(error instanceof NonNetworkIOException)) {
            hostHealth.markFailed(baseUrl);
        }
        return new LogoutFailure(ErrorMessages.describe(error));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LogoutReference) {
            return getDescriptor().equals(((DescriptorSource) obj).getDescriptor());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getDescriptor().hashCode();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
