/*
 * Reports session usage to the billing API's "/v1/session/heartbeat" endpoint and returns the
 * parsed entitlement or a failure. sendHeartbeat builds a JSON report, then signs and POSTs it to
 * a host chosen by the shared BillingApiClient. A first reply judged as clock skew is re-signed
 * and sent once more. The endpoint selector is told whether the host answered, and equality goes
 * through a descriptor of the client's heartbeat method.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.UUID;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;

public final class HeartbeatSender implements DescriptorSource {
    public final BillingApiClient api;

    public HeartbeatSender(BillingApiClient api) {
        this.api = api;
    }

    @Override
    public final CallableDescriptor getFunctionDelegate() {
        // A descriptor of the api's six-argument heartbeat. equals and hashCode depend only on it.
        return new AdaptedReference(6, this.api, BillingApiClient.class, "heartbeat", "heartbeat(JLjava/lang/String;JZLjava/lang/Long;Ljava/lang/String;)Lio/github/torlabex/airplay/membership/net/HeartbeatOutcome;", 0);
    }

    /**
     * secondsUsed, hasRegistered and serverEpoch go into the report as usedSecondsThisPeriod,
     * hasAccount and periodStartOfReport. accessKeyToken is sent as configVersion only when it is
     * not null.
     */
    public final HeartbeatResult sendHeartbeat(long deviceId, String bearer, long secondsUsed, boolean hasRegistered, long serverEpoch, String accessKeyToken) {
        try {
            BillingApiClient use = this.api;
            EndpointSelector epsel = use.hostStore;
            JSONObject obj = new JSONObject().put("usedSecondsThisPeriod", secondsUsed).put("hasAccount", hasRegistered);
            obj.put("periodStartOfReport", serverEpoch);
            Object cvOpt = accessKeyToken;
            if (cvOpt != null) {
                obj.put("configVersion", (String) cvOpt);
            }
            // The signer is called on every heartbeat. The integrity key is added only when it
            // returns a non-null token.
            Object integrityToken = (String) use.signer.invoke();
            if (integrityToken != null) {
                obj.put("integrity", integrityToken);
            }
            String s = obj.toString();
            Charset utf8Charset = Charsets.UTF_8;
            byte[] bytes = s.getBytes(utf8Charset);
            MediaType mediaType = use.jsonMediaType;
            // The host is picked once. Both attempts target it, and the outcome of the call is
            // recorded against it.
            String host = use.selectHost();
            HttpUrl baseUrl = use.buildUrl(host, "/v1/session/heartbeat");
            Object overall = null;
            // When no URL can be built, the host is marked failed and a HeartbeatFailure is
            // returned without any request being made.
            if (baseUrl == null) {
                epsel.onEndpointFailure(host);
                String formatted = ErrorFormatter.describe(new IOException("unusable base URL"));
                overall = new HeartbeatFailure(formatted);
            } else {
                try {
                    int attempt = 0;
                    while (true) {
                        // The second pass can never set retry, since that needs attempt 0, so the
                        // loop ends before this check could fire.
                        if (attempt >= 2) {
                            throw new IllegalStateException("unreachable: the second attempt always returns");
                        }
                        // A fresh timestamp and nonce each time mean the retry is signed anew over
                        // the same body bytes.
                        long timestamp = use.currentTimeSeconds();
                        String nonce = UUID.randomUUID().toString();
                        String method = "POST";
                        String path = "/v1/session/heartbeat";
                        String host2 = baseUrl.query();
                        String query = MutationPolicy.normalizeQueryString(host2);
                        // The string signed here is rebuilt by the server from the X-Timestamp and
                        // X-Nonce headers that follow, so the two must match.
                        String signature = MutationPolicy.signRequest(method, path, query, timestamp, nonce, bytes, bearer, null);
                        Request.Builder hb = new Request.Builder();
                        hb.url(baseUrl);
                        RequestBody.Companion defaultTimeout = RequestBody.Companion;
                        RequestBody bodyProvider = RequestBody.create(bytes, mediaType);
                        hb.method("POST", bodyProvider);
                        hb.header("X-Device-Id", String.valueOf(deviceId));
                        hb.header("X-Timestamp", String.valueOf(timestamp));
                        hb.header("X-Nonce", nonce);
                        hb.header("X-Signature", signature);
                        JsonRequestBody bodyObj = new JsonRequestBody(bearer);
                        hb.tag(JsonRequestBody.class, bodyObj);
                        Request req = hb.build();
                        OkHttpClient httpClient = use.httpClient;
                        Call call = httpClient.newCall(req);
                        Response response = call.execute();
                        // A clock-skew 401 on the first attempt is retried once, re-signed with the corrected time.
                        boolean retry = false;
                        try {
                            boolean successful = response.isSuccessful();
                            int code = response.code();
                            Long date = use.readServerTime(response);
                            // A retry happens only if the reply is skewed against the first
                            // signing time and no longer skewed against the current time source.
                            if (attempt == 0 && BillingApiClient.isClockSkewed(code, date, timestamp)) {
                                long serverTimestamp = use.currentTimeSeconds();
                                if (!BillingApiClient.isClockSkewed(code, date, serverTimestamp)) {
                                    OneArgFunction warnHook = use.cache;
                                    IdGenerator idGen = HttpTimingListener.idGenerator;
                                    String logEndpoint = IdGenerator.redactUrl("/v1/session/heartbeat");
                                    long dateSeconds = date;
                                    // For example, a server Date of 500 against a signing time of
                                    // 530 logs a skew of -30s.
                                    long skewSeconds = dateSeconds - timestamp;
                                    String message = "CLOCK 401 on POST " + logEndpoint + ": signed at " + timestamp + ", server Date " + date + " (skew " + skewSeconds + "s); re-signing with server time " + serverTimestamp + " and retrying once";
                                    warnHook.invoke(message);
                                    retry = true;
                                }
                            }
                            if (!retry) {
                                // Null body text is treated as empty, so both parsing branches
                                // always receive a string.
                                String bodyTextRaw = response.body().string();
                                String bodyText = bodyTextRaw != null ? bodyTextRaw : "";
                                Object outcomeVal;
                                if (successful) {
                                    // On a 2xx status, the parsed entitlement itself becomes the
                                    // returned HeartbeatResult.
                                    outcomeVal = EntitlementUtil.parseEntitlement(bodyText);
                                } else {
                                    ResponseParser parser = new ResponseParser(response, (byte) 1);
                                    outcomeVal = BillingApiClient.parseErrorWith(code, bodyText, parser);
                                }
                                // Any reply that is read, success or error status, counts as the
                                // host being reached. The retry path skips this call.
                                epsel.onEndpointSuccess(host, successful);
                                overall = outcomeVal;
                            }
                        } catch (Throwable cause) {
                            // The response is closed with the failure attached, then the failure
                            // is rethrown to the IOException handler or to the caller.
                            CloseableKt.closeFinally(response, cause);
                            throw cause;
                        }
                        response.close();
                        if (!retry) {
                            break;
                        }
                        attempt++;
                    }
                } catch (IOException ioe) {
                    // A RetryableException leaves the host unmarked, while other I/O errors mark
                    // it as failed before a HeartbeatFailure is returned.
                    if (!(ioe instanceof RetryableException)) {
                        epsel.onEndpointFailure(host);
                    }
                    String fmt = ErrorFormatter.describe(ioe);
                    overall = new HeartbeatFailure(fmt);
                }
            }
            return (HeartbeatResult) overall;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Unlike the feedback uploader, only another HeartbeatSender can be equal to this one, and
        // then only through its descriptor.
        if (obj instanceof HeartbeatSender) {
            Object descriptorHandle = getFunctionDelegate();
            Object existing = ((DescriptorSource) obj).getFunctionDelegate();
            return descriptorHandle.equals(existing);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
