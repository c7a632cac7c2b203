/*
 * Sends a feedback report to the billing API's "/v1/feedback" endpoint and turns the reply into an
 * upload result. upload filters the report lines, builds a JSON body of app, device and line data,
 * and signs and POSTs it through the shared BillingApiClient's HTTP client to a host that client
 * picks. A first reply rejected as clock skew is re-signed and sent once more. Each outcome is
 * reported to the client's endpoint selector, and any result or failure is returned as an
 * UploadResult object. equals and hashCode depend only on the callable descriptor built over the
 * wrapped client.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class FeedbackUploader implements FeedbackOperation, DescriptorSource {
    public final BillingApiClient api;

    public FeedbackUploader(BillingApiClient api) {
        this.api = api;
    }

    @Override
    public final CallableDescriptor getFunctionDelegate() {
        // A descriptor of the api's three-argument uploadFeedback. equals and hashCode compare
        // instances through this object alone.
        return new AdaptedReference(3, this.api, BillingApiClient.class, "uploadFeedback", "uploadFeedback(JLjava/lang/String;Lio/github/torlabex/airplay/membership/net/FeedbackPayload;)Lio/github/torlabex/airplay/membership/net/FeedbackOutcome;", 0);
    }

    @Override
    public final UploadResult upload(long deviceId, String token, FeedbackRequest payload) {
        try {
            BillingApiClient use = this.api;
            EndpointSelector epsel = use.hostStore;
            // Filtering runs first. If no line survives, EMPTY is returned before any host is
            // chosen or any request is made.
            List<String> lines = FeedbackLineFilter.filter(payload.lines);
            if (lines.isEmpty()) {
                return UploadResults.EMPTY;
            }
            JSONObject root = new JSONObject().put("app", new JSONObject().put("versionName", StringUtils.truncate(32, "0.90")).put("versionCode", 90).put("membershipEnabled", true));
            JSONObject deviceObj = new JSONObject().put("brand", StringUtils.truncate(64, payload.brand)).put("model", StringUtils.truncate(64, payload.model)).put("androidVersion", StringUtils.truncate(64, payload.androidVersion)).put("sdkInt", payload.sdkInt).put("locale", StringUtils.truncate(64, payload.locale)).put("networkType", StringUtils.truncate(64, payload.networkType));
            String lanIp = payload.lanIp;
            // The lanIp key is left out entirely when there is no value, rather than being sent as
            // JSON null.
            if (lanIp != null) {
                deviceObj.put("lanIp", StringUtils.truncate(64, lanIp));
            }
            String body = root.put("device", deviceObj).put("lines", new JSONArray(lines)).toString();
            Charset charset = Charsets.UTF_8;
            // The body is encoded once. The same bytes are signed and sent on every attempt, so
            // the signature always covers exactly what goes over the wire.
            byte[] bytes = body.getBytes(charset);
            MediaType mediaType = use.jsonMediaType;
            // The host is chosen once per upload. Both attempts go to it, and success or failure
            // is recorded against it.
            String chosenHost = use.selectHost();
            HttpUrl baseUrl = use.buildUrl(chosenHost, "/v1/feedback");
            Object result = null;
            // An unusable URL counts as a host failure and gives an UploadFailure value instead of
            // an exception.
            if (baseUrl == null) {
                epsel.onEndpointFailure(chosenHost);
                IOException exc = new IOException("unusable base URL");
                String formatted = ErrorFormatter.describe(exc);
                result = new UploadFailure(formatted);
            } else {
                try {
                    int attempt = 0;
                    while (true) {
                        // retry is set only when attempt is 0, so the pass with attempt 1 always
                        // breaks out, and this guard cannot be reached.
                        if (attempt >= 2) {
                            throw new IllegalStateException("unreachable: the second attempt always returns");
                        }
                        // Every attempt takes a new timestamp and a new nonce, so the retried
                        // request carries a new signature instead of replaying the first one.
                        long timestamp = use.currentTimeSeconds();
                        String nonce = UUID.randomUUID().toString();
                        String query = MutationPolicy.normalizeQueryString(baseUrl.query());
                        // The signature covers the method, path, normalized query, timestamp,
                        // nonce, body bytes and token. The timestamp and nonce also go out as
                        // headers below.
                        String signature = MutationPolicy.signRequest("POST", "/v1/feedback", query, timestamp, nonce, bytes, token, null);
                        Request.Builder hb = new Request.Builder();
                        hb.url(baseUrl);
                        RequestBody.Companion defaultTimeout = RequestBody.Companion;
                        RequestBody bodyProvider = RequestBody.create(bytes, mediaType);
                        hb.method("POST", bodyProvider);
                        hb.header("X-Device-Id", String.valueOf(deviceId));
                        hb.header("X-Timestamp", String.valueOf(timestamp));
                        hb.header("X-Nonce", nonce);
                        hb.header("X-Signature", signature);
                        JsonRequestBody bodyObj = new JsonRequestBody(token);
                        // The token travels as a request tag keyed by JsonRequestBody.class, not
                        // as a header, so it is available to code that handles this Request.
                        hb.tag(JsonRequestBody.class, bodyObj);
                        Request req = hb.build();
                        Call call = use.httpClient.newCall(req);
                        Response response = call.execute();
                        // A clock-skew 401 on the first attempt is retried once, re-signed with the corrected time.
                        boolean retry = false;
                        try {
                            boolean successful = response.isSuccessful();
                            int code = response.code();
                            Long epochSeconds = use.readServerTime(response);
                            // A retry happens only when the reply counts as skewed against the
                            // signing time but not against a fresh currentTimeSeconds(). That is,
                            // the time source has moved in the meantime, so re-signing can
                            // succeed.
                            if (attempt == 0 && BillingApiClient.isClockSkewed(code, epochSeconds, timestamp)) {
                                long fixTimestamp = use.currentTimeSeconds();
                                if (!BillingApiClient.isClockSkewed(code, epochSeconds, fixTimestamp)) {
                                    OneArgFunction warnHook = use.cache;
                                    IdGenerator idGen = HttpTimingListener.idGenerator;
                                    String logEndpoint = IdGenerator.redactUrl("/v1/feedback");
                                    // The log reports the server's time minus the signing time.
                                    // For example, a server Date of 1000 with a signing time of
                                    // 940 logs a skew of 60s.
                                    long skewSeconds = epochSeconds - timestamp;
                                    String s = "CLOCK 401 on POST " + logEndpoint + ": signed at " + timestamp + ", server Date " + epochSeconds + " (skew " + skewSeconds + "s); re-signing with server time " + fixTimestamp + " and retrying once";
                                    warnHook.invoke(s);
                                    retry = true;
                                }
                            }
                            // On the retry path the body is never read. The response is closed
                            // below and the loop signs again.
                            if (!retry) {
                                String rawText = response.body().string();
                                if (rawText == null) {
                                    rawText = "";
                                }
                                if (successful) {
                                    Object parseResult;
                                    try {
                                        JSONObject jsonObj = new JSONObject(rawText);
                                        int fallback = lines.size();
                                        String linesKey = "lines";
                                        Integer def = Integer.valueOf(fallback);
                                        // The server's "lines" count is used when present.
                                        // Otherwise, or when the body is not JSON (the Failure
                                        // branch below), the number of lines sent is used. For
                                        // example, 5 lines sent and a reply of {} give 5.
                                        int lineCount = jsonObj.optInt(linesKey, def.intValue());
                                        Integer lineValue = Integer.valueOf(lineCount);
                                        parseResult = lineValue;
                                    } catch (Throwable t) {
                                        parseResult = kotlin.ResultKt.createFailure(t);
                                    }
                                    Integer ingestedLines = Integer.valueOf(lines.size());
                                    Integer intLineCount = (Integer) (parseResult instanceof kotlin.Result.Failure ? ingestedLines : parseResult);
                                    Object feedbackIdResult;
                                    try {
                                        JSONObject jsonObj = new JSONObject(rawText);
                                        Object raw = jsonObj.opt("feedbackId");
                                        // feedbackId is kept only when it is a JSON string and
                                        // passes idFilter. A missing id, a non-string id,
                                        // unparsable JSON or a rejected id all give null, and the
                                        // upload still counts as a success.
                                        String extracted = raw instanceof String ? (String) raw : null;
                                        feedbackIdResult = extracted;
                                    } catch (Throwable t) {
                                        feedbackIdResult = kotlin.ResultKt.createFailure(t);
                                    }
                                    String feedbackId = (String) (feedbackIdResult instanceof kotlin.Result.Failure ? null : feedbackIdResult);
                                    if (feedbackId != null) {
                                        IdFilter filter = FeedbackLineFilter.idFilter;
                                        boolean validFeedbackId = filter.invoke(feedbackId);
                                        if (!validFeedbackId) {
                                            feedbackId = null;
                                        }
                                    }
                                    result = new UploadSuccess(intLineCount.intValue(), feedbackId);
                                } else {
                                    ResponseParser parser = new ResponseParser(response, (byte) 4);
                                    // A non-2xx reply becomes whatever parseErrorWith builds from
                                    // the status code, the body text and the parser.
                                    result = BillingApiClient.parseErrorWith(code, rawText, parser);
                                }
                                // Every fully handled reply, even an error status, reports the
                                // host as reached, together with the success flag.
                                epsel.onEndpointSuccess(chosenHost, successful);
                            }
                        } catch (Throwable cause) {
                            // On any exception the response is closed with that cause attached and
                            // then rethrown. An IOException is caught just below.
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
                    // A RetryableException leaves the host's standing alone. Any other IOException
                    // marks the host as failed. Both become an UploadFailure carrying the
                    // formatted message.
                    if (!(ioe instanceof RetryableException)) {
                        epsel.onEndpointFailure(chosenHost);
                    }
                    String formatted = ErrorFormatter.describe(ioe);
                    result = new UploadFailure(formatted);
                }
            }
            return (UploadResult) result;
        } catch (Throwable thrown) {
            // Everything that is not an IOException, such as JSON errors, goes up to the caller
            // unchecked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that implements both interfaces can be equal to this one, provided its
        // descriptor equals this one's. hashCode uses the same descriptor, so the two stay
        // consistent.
        if ((obj instanceof FeedbackOperation) && (obj instanceof DescriptorSource)) {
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
