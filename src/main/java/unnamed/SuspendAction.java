/*
 * Holds ten coroutine bodies in one class, selected by the kind byte: listing account devices,
 * finding the log file, clearing a first-launch flag, a log-export failure toast, combining two
 * results, fetching and extracting an article page, switching to the login state, wrapping a token
 * source, requesting a QR login, and a manual update check. invoke asks k for a fresh instance
 * carrying the same state (or, for kind 7, the receiver) and runs that instance's m with Unit. m
 * casts state to the type its kind expects and does its work without suspending, returning the
 * result directly. The two signed requests share one pattern: build, sign, send, retry once on
 * clock skew, then report the host's success or failure to the endpoint selector.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.xingyuan.xingmucast.R;

import io.github.torlabex.airplay.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class SuspendAction extends m84 implements Function2 {
    /**
     * Chooses which body m runs and which type state must hold; k creates kind 7 only through the
     * arity constructor.
     */
    public final byte kind;
    /**
     * The captured input, by kind 0 to 9: a Listener2, Context, MainActivity, Application,
     * CombineRequest, String, LoginStateHolder, TokenSource, QrLoginController or
     * UpdateController.
     */
    public Object state;

    /**
     * Every kind runs on a fresh copy from k, so no call writes to this instance. Kinds 2, 3 and 6
     * discard m's result and return Unit; the others return what m produced. Only kind 7 casts the
     * receiver to TokenSource, and it is the only kind whose k keeps the receiver.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        byte current = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (current) {
            case 0:
                return ((SuspendAction) k((Continuation) completion, (CoroutineScope) receiver)).m(unit);
            case 1:
                return ((SuspendAction) k((Continuation) completion, (CoroutineScope) receiver)).m(unit);
            case 2:
                ((SuspendAction) k((Continuation) completion, (CoroutineScope) receiver)).m(unit);
                return unit;
            case 3:
                ((SuspendAction) k((Continuation) completion, (CoroutineScope) receiver)).m(unit);
                return unit;
            case 4:
                return ((SuspendAction) k((Continuation) completion, (CoroutineScope) receiver)).m(unit);
            case 5:
                return ((SuspendAction) k((Continuation) completion, (CoroutineScope) receiver)).m(unit);
            case 6:
                ((SuspendAction) k((Continuation) completion, (CoroutineScope) receiver)).m(unit);
                return unit;
            case 7:
                return ((SuspendAction) k((Continuation) completion, (TokenSource) receiver)).m(unit);
            case 8:
                return ((SuspendAction) k((Continuation) completion, (CoroutineScope) receiver)).m(unit);
            default:
                return ((SuspendAction) k((Continuation) completion, (CoroutineScope) receiver)).m(unit);
        }
    }

    /**
     * Builds the per-call instance by copying the captured state into a new SuspendAction of the
     * same kind. Kind 7 stores the receiver value instead, and any kind above 8 comes back as kind
     * 9.
     */
    @Override
    public final Continuation k(Continuation continuation, Object value) {
        switch (this.kind) {
            case 0:
                return new SuspendAction((Listener2) this.state, continuation, (byte) 0);
            case 1:
                return new SuspendAction((Context) this.state, continuation, (byte) 1);
            case 2:
                return new SuspendAction((MainActivity) this.state, continuation, (byte) 2);
            case 3:
                return new SuspendAction((Application) this.state, continuation, (byte) 3);
            case 4:
                return new SuspendAction((CombineRequest) this.state, continuation, (byte) 4);
            case 5:
                return new SuspendAction((String) this.state, continuation, (byte) 5);
            case 6:
                return new SuspendAction((LoginStateHolder) this.state, continuation, (byte) 6);
            case 7:
                // The arity constructor fixes kind 7, so the receiver passed from invoke becomes
                // the state.
                SuspendAction suspendAction = new SuspendAction(2, continuation);
                suspendAction.state = value;
                return suspendAction;
            case 8:
                return new SuspendAction((QrLoginController) this.state, continuation, (byte) 8);
            default:
                return new SuspendAction((UpdateController) this.state, continuation, (byte) 9);
        }
    }

    /**
     * Each branch returns its own result type, and every throwable, checked or not, is rethrown
     * unchanged through sneakyThrow.
     */
    @Override
    public final Object m(Object result) {
        try {
            byte current = this.kind;
            Unit unit = Unit.INSTANCE;
            switch (current) {
                case 0: {
                    le1.N(result);
                    Listener2 listener = (Listener2) this.state;
                    AccountRepository repository = listener.repository;
                    long deviceId = listener.deviceId;
                    String appId = listener.appId;
                    // Lists the account's devices with a signed GET. The host chosen here is the
                    // one later credited or blamed through hostStore.
                    BillingApiClient client = repository.apiClient;
                    EndpointSelector hostStore = client.hostStore;
                    String host = client.selectHost();
                    // When buildUrl yields null, no request is sent: the else branch marks the
                    // host failed and returns a DeviceFailure.
                    HttpUrl url = client.buildUrl(host, "/v1/account/devices");
                    Object outcome;
                    if (url != null) {
                        // At most two passes are made. The second happens only when the first
                        // answer looks clock-skewed and a fresh clock reading no longer does.
                        int attempt = 0;
                        while (true) {
                            IOException failure;
                            if (attempt < 2) {
                                try {
                                    long timestamp = client.currentTimeSeconds();
                                    String nonce = UUID.randomUUID().toString();
                                    // The signature covers the method, path, normalized query,
                                    // timestamp, nonce, an empty body and appId. Each pass takes a
                                    // new timestamp and nonce, so a retry is signed afresh rather
                                    // than replayed.
                                    String signature = LayoutKeys.signatureHex("GET", "/v1/account/devices",
                                            LayoutKeys.normalizeQueryString(url.query()), timestamp, nonce,
                                            new byte[0], appId, null);
                                    Request.Builder builder = new Request.Builder();
                                    builder.url(url);
                                    builder.method("GET", null);
                                    builder.header("X-Device-Id", String.valueOf(deviceId));
                                    builder.header("X-Timestamp", String.valueOf(timestamp));
                                    builder.header("X-Nonce", nonce);
                                    builder.header("X-Signature", signature);
                                    // appId travels as an OkHttp tag of type JsonRequestBody, not
                                    // as a header, so only code reading that tag sees it.
                                    builder.tag(JsonRequestBody.class, new JsonRequestBody(appId));
                                    Request request = builder.build();
                                    OkHttpClient httpClient = client.httpClient;
                                    Response response = httpClient.newCall(request).execute();
                                    Object parsed = null;
                                    boolean retry = false;
                                    try {
                                        boolean ok = response.isSuccessful();
                                        int code = response.code();
                                        Long serverTime = client.readServerTime(response);
                                        // On the first attempt, re-sign once with the server's clock if that clears the skew
                                        if (attempt == 0 && BillingApiClient.isClockSkewed(code, serverTime, timestamp)) {
                                            long serverNow = client.currentTimeSeconds();
                                            // A retry happens only if currentTimeSeconds, read
                                            // after readServerTime, takes the check out of the
                                            // skewed range. If the skew remains, the response is
                                            // parsed as an ordinary error.
                                            if (!BillingApiClient.isClockSkewed(code, serverTime, serverNow)) {
                                                OneArgFunction logger = client.cache;
                                                IdGenerator idGenerator = HttpTimingListener.idGenerator;
                                                String requestId = IdGenerator.redactUrl("/v1/account/devices");
                                                // The logged skew is server seconds minus signing
                                                // seconds; a server Date of 1000 against a signature
                                                // at 940 logs a skew of 60.
                                                long skew = serverTime - timestamp;
                                                logger.invoke("CLOCK 401 on GET " + requestId + ": signed at " + timestamp
                                                        + ", server Date " + serverTime + " (skew " + skew
                                                        + "s); re-signing with server time " + serverNow
                                                        + " and retrying once");
                                                retry = true;
                                            }
                                        }
                                        if (!retry) {
                                            // A null body string is treated as empty, so both
                                            // parsers always receive text.
                                            String text = response.body().string();
                                            if (text == null) {
                                                text = "";
                                            }
                                            if (!ok) {
                                                parsed = BillingApiClient.parseErrorWith(code, text, new ErrorBodyReader(response, client, (byte) 4));
                                            } else {
                                                parsed = DeviceListParser.parse(text);
                                            }
                                            // Every answered request reports the host with its
                                            // success flag, HTTP errors included. Only transport
                                            // failures and an unusable URL reach
                                            // onEndpointFailure.
                                            hostStore.onEndpointSuccess(host, ok);
                                        }
                                    } catch (Throwable t) {
                                        // A failure while reading closes the response with the
                                        // throwable attached and rethrows it. Otherwise the
                                        // response is closed below, including before a retry.
                                        ModifierBuilder.closeFinally(response, t);
                                        throw t;
                                    }
                                    response.close();
                                    if (retry) {
                                        attempt++;
                                        continue;
                                    }
                                    outcome = parsed;
                                    break;
                                } catch (Exception e) {
                                    // Only IOExceptions become a DeviceFailure; anything else
                                    // propagates out of m.
                                    if (!(e instanceof IOException)) {
                                        throw e;
                                    }
                                    failure = (IOException) e;
                                }
                            } else {
                                throw new IllegalStateException("unreachable: the second attempt always returns");
                            }
                            // A RetryableException leaves the host's standing unchanged, while
                            // other IO failures count against it. Both end as a DeviceFailure
                            // carrying the described error.
                            if (!(failure instanceof RetryableException)) {
                                hostStore.onEndpointFailure(host);
                            }
                            outcome = new DeviceFailure(ErrorText.describe(failure));
                            break;
                        }
                    } else {
                        client.hostStore.onEndpointFailure(host);
                        outcome = new DeviceFailure(ErrorText.describe(new IOException("unusable base URL")));
                    }
                    return (DeviceResult) outcome;
                }
                case 1:
                    le1.N(result);
                    return StringResources.logFile((Context) this.state);
                case 2:
                    le1.N(result);
                    ((MainActivity) this.state).getFirstLaunch().set(false);
                    return unit;
                case 3: {
                    le1.N(result);
                    Application application = (Application) this.state;
                    Toast.makeText(application, ModifierBuilder.getString(application, R.string.export_logs_write_failed), 1).show();
                    return unit;
                }
                case 4: {
                    le1.N(result);
                    CombineRequest resultHolder = (CombineRequest) this.state;
                    // The combination is stored in the holder as well as returned, so anyone
                    // holding the CombineRequest can read it later.
                    return resultHolder.value = ResultCombiner.combine(resultHolder.first, resultHolder.second);
                }
                case 5: {
                    le1.N(result);
                    // Fetches an article only for an https URL on one fixed host. Any other or
                    // unparsable URL, a non-200 status, a page over 2 MiB, no extractable article,
                    // or any Exception during the fetch returns NoResult.value.
                    String pageUrl = (String) this.state;
                    kotlin.Lazy clientHolder = HttpClientHolder.instance;
                    Object fallback = NoResult.value;
                    if (pageUrl != null) {
                        Object parsedUri;
                        try {
                            parsedUri = new URI(pageUrl);
                        } catch (Throwable t) {
                            // A parse failure is wrapped rather than thrown, and the wrapper then
                            // counts as having no URI.
                            parsedUri = new CaughtFailure(t);
                        }
                        URI uri = (URI) (parsedUri instanceof CaughtFailure ? null : parsedUri);
                        if (uri != null && StringsUtil.isSame(uri.getScheme(), "https")
                                && StringsUtil.isSame(uri.getHost(), "www.vendor.example")) {
                            try {
                                OkHttpClient httpClient = (OkHttpClient) HttpClientHolder.instance.getValue();
                                Request.Builder builder = new Request.Builder();
                                builder.url(pageUrl);
                                builder.header("User-Agent", "Mozilla/5.0 (Linux; Android 9) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36");
                                Request request = builder.build();
                                // The shared client comes from a Kotlin Lazy holder, so it is
                                // created on first use and reused after that.
                                Response response = httpClient.newCall(request).execute();
                                ArticleResult articleResult = null;
                                try {
                                    if (response.code() == 200) {
                                        ResponseBody responseBody = response.body();
                                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                        // Data is read in 16 KiB chunks. The size is checked after
                                        // each write, so the buffer can pass the cap by up to one
                                        // chunk before the loop stops.
                                        byte[] chunk = new byte[16384];
                                        InputStream byteStream = responseBody.byteStream();
                                        boolean tooLarge = false;
                                        while (true) {
                                            int size;
                                            try {
                                                int read = byteStream.read(chunk);
                                                if (read < 0) {
                                                    break;
                                                }
                                                buffer.write(chunk, 0, read);
                                                size = buffer.size();
                                            } catch (Throwable t) {
                                                // A read failure closes the stream and rethrows. The
                                                // outer handler then closes the response, and the
                                                // catch below turns the failure into the fallback.
                                                ModifierBuilder.closeFinally(byteStream, t);
                                                throw t;
                                            }
                                            // Pages larger than 2 MiB are abandoned
                                            if (size > 2097152L) {
                                                tooLarge = true;
                                                break;
                                            }
                                        }
                                        byteStream.close();
                                        if (!tooLarge) {
                                            Set entries = HtmlArticleExtractor.SKIP_TAGS;
                                            // The whole buffer is decoded with the charset held in
                                            // y30.a before extraction.
                                            String html = buffer.toString(y30.a.name());
                                            ExtractedArticle article = HtmlArticleExtractor.extract(html);
                                            // A null extraction leaves articleResult null, so the
                                            // fallback is returned once the response is closed.
                                            if (article != null) {
                                                articleResult = new ArticleResult(article);
                                            }
                                        }
                                    }
                                } catch (Throwable t) {
                                    ModifierBuilder.closeFinally(response, t);
                                    throw t;
                                }
                                response.close();
                                if (articleResult != null) {
                                    return articleResult;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    return fallback;
                }
                case 6:
                    le1.N(result);
                    ((LoginStateHolder) this.state).setState(LoginGate.LOGIN);
                    return unit;
                case 7: {
                    TokenSource tokenSource = (TokenSource) this.state;
                    le1.N(result);
                    // Wraps the receiver that k stored, not a value captured at construction.
                    return new LoginStart(tokenSource);
                }
                case 8: {
                    le1.N(result);
                    // Starts a QR login with a POST that is signed, sent and retried like the
                    // device-list request, except that it carries a body.
                    QrLoginController qrLoginController = (QrLoginController) this.state;
                    SessionLauncher loginDependencies = qrLoginController.repository;
                    long deviceId = qrLoginController.deviceId;
                    String appId = qrLoginController.appId;
                    SessionFactory sessionFactory = (SessionFactory) loginDependencies.factory;
                    OneArgFunction logger = loginDependencies.logger;
                    BillingApiClient client = sessionFactory.codec;
                    EndpointSelector hostStore = client.hostStore;
                    // The JSON holds deviceModel and deviceOs only when appInfo supplies them.
                    // With neither, an empty body with no media type is sent.
                    JSONObject payload = new JSONObject();
                    ClientInfo appInfo = (ClientInfo) client.appInfo.invoke();
                    if (appInfo != null) {
                        String deviceModel = appInfo.deviceModel;
                        if (deviceModel != null) {
                            payload.put("deviceModel", deviceModel);
                        }
                        String deviceOs = appInfo.deviceOs;
                        if (deviceOs != null) {
                            payload.put("deviceOs", deviceOs);
                        }
                    }
                    boolean hasPayload = payload.length() > 0;
                    byte[] bytes;
                    if (hasPayload) {
                        String json = payload.toString();
                        // These exact bytes are both signed and sent, so the signature always
                        // matches the body on the wire.
                        bytes = json.getBytes(y30.a);
                    } else {
                        bytes = new byte[0];
                    }
                    MediaType mediaType = hasPayload ? client.jsonMediaType : null;
                    String host = client.selectHost();
                    HttpUrl url = client.buildUrl(host, "/v1/auth/qr");
                    Object outcome;
                    if (url != null) {
                        // Uses the same two-pass clock-skew retry and host reporting as the device
                        // request in kind 0.
                        int attempt = 0;
                        while (true) {
                            IOException failure;
                            if (attempt < 2) {
                                try {
                                    long timestamp = client.currentTimeSeconds();
                                    String nonce = UUID.randomUUID().toString();
                                    String signature = LayoutKeys.signatureHex("POST", "/v1/auth/qr",
                                            LayoutKeys.normalizeQueryString(url.query()), timestamp, nonce, bytes,
                                            appId, null);
                                    Request.Builder builder = new Request.Builder();
                                    builder.url(url);
                                    int defaultMode = ClientConfig.defaultMode;
                                    builder.method("POST", RequestBody.create(bytes, mediaType));
                                    builder.header("X-Device-Id", String.valueOf(deviceId));
                                    builder.header("X-Timestamp", String.valueOf(timestamp));
                                    builder.header("X-Nonce", nonce);
                                    builder.header("X-Signature", signature);
                                    builder.tag(JsonRequestBody.class, new JsonRequestBody(appId));
                                    Request request = builder.build();
                                    OkHttpClient httpClient = client.httpClient;
                                    Response response = httpClient.newCall(request).execute();
                                    Object parsed = null;
                                    boolean retry = false;
                                    try {
                                        boolean ok = response.isSuccessful();
                                        int code = response.code();
                                        Long serverTime = client.readServerTime(response);
                                        // On the first attempt, re-sign once with the server's clock if that clears the skew
                                        if (attempt == 0 && BillingApiClient.isClockSkewed(code, serverTime, timestamp)) {
                                            long serverNow = client.currentTimeSeconds();
                                            if (!BillingApiClient.isClockSkewed(code, serverTime, serverNow)) {
                                                OneArgFunction clientLogger = client.cache;
                                                IdGenerator idGenerator = HttpTimingListener.idGenerator;
                                                String requestId = IdGenerator.redactUrl("/v1/auth/qr");
                                                long serverSeconds = serverTime;
                                                clientLogger.invoke("CLOCK 401 on POST " + requestId + ": signed at " + timestamp
                                                        + ", server Date " + serverTime + " (skew " + (serverSeconds - timestamp)
                                                        + "s); re-signing with server time " + serverNow
                                                        + " and retrying once");
                                                retry = true;
                                            }
                                        }
                                        if (!retry) {
                                            String text = response.body().string();
                                            if (text == null) {
                                                text = "";
                                            }
                                            if (!ok) {
                                                parsed = BillingApiClient.parseErrorWith(code, text, new ErrorBodyReader(response, client, (byte) 11));
                                            } else {
                                                parsed = ma3.x(text);
                                            }
                                            hostStore.onEndpointSuccess(host, ok);
                                        }
                                    } catch (Throwable t) {
                                        ModifierBuilder.closeFinally(response, t);
                                        throw t;
                                    }
                                    response.close();
                                    if (retry) {
                                        attempt++;
                                        continue;
                                    }
                                    outcome = parsed;
                                    break;
                                } catch (Exception e) {
                                    if (!(e instanceof IOException)) {
                                        throw e;
                                    }
                                    failure = (IOException) e;
                                }
                            } else {
                                throw new IllegalStateException("unreachable: the second attempt always returns");
                            }
                            if (!(failure instanceof RetryableException)) {
                                hostStore.onEndpointFailure(host);
                            }
                            outcome = new QrFailure(ErrorText.describe(failure));
                            break;
                        }
                    } else {
                        client.hostStore.onEndpointFailure(host);
                        outcome = new QrFailure(ErrorText.describe(new IOException("unusable base URL")));
                    }
                    // A ScenePairResult passes through without logging. Rejections are logged with
                    // status, error and reason, and failures with their message, and both are
                    // still returned. Any other type yields null.
                    PairingOutcome qrResult = (PairingOutcome) outcome;
                    if (!(qrResult instanceof ScenePairResult)) {
                        if (qrResult instanceof QrRejection) {
                            QrRejection qrRejection = (QrRejection) qrResult;
                            int status = qrRejection.status;
                            String error = qrRejection.error;
                            String reason = qrRejection.reason;
                            logger.invoke(StringBuilders.concat("QR-LOGIN POST /v1/auth/qr rejected http=", status, " error=", error,
                                    " reason=").append(reason).toString());
                        } else if (qrResult instanceof QrFailure) {
                            logger.invoke("QR-LOGIN POST /v1/auth/qr failed: ".concat(((QrFailure) qrResult).message));
                        } else {
                            Assertions.noWhenBranchMatched();
                            qrResult = null;
                        }
                    }
                    return qrResult;
                }
                default: {
                    // A fetch that throws counts as UpdateUnknown, the same as the server offering
                    // nothing usable.
                    UpdateCheckResult notChecked = UpdateUnknown.INSTANCE;
                    UpdateController updateController = (UpdateController) this.state;
                    OneArgFunction logger = updateController.logger;
                    le1.N(result);
                    UpdateCheckResult fetched;
                    try {
                        fetched = updateController.api.checkForUpdate();
                    } catch (RuntimeException e) {
                        Log.w("UpdateController", "manual update check threw while fetching", e);
                        fetched = notChecked;
                    }
                    Object outcome;
                    // A failed fetch maps to NetworkFailureResult. UpdateUnknown and
                    // NoUpdateAvailable from the fetch both log that no usable descriptor exists
                    // and end Idle.
                    if (fetched.equals(UpdateFailed.INSTANCE)) {
                        logger.invoke("UPDATE manual check: GET /v1/update did not get through");
                        outcome = NetworkFailureResult.INSTANCE;
                    } else {
                        boolean equals = fetched.equals(notChecked);
                        Idle idle = Idle.INSTANCE;
                        if (!equals && !fetched.equals(NoUpdateAvailable.INSTANCE)) {
                            if (!(fetched instanceof UpdateAvailable)) {
                                Assertions.noWhenBranchMatched();
                                return null;
                            }
                            // Only a fetched UpdateAvailable is validated. Its base64 payload and
                            // signature go to UpdateChecker together with the controller's
                            // verification settings, the installed version code and sha256, and
                            // the current time.
                            UpdateHeartbeat updateInfo = (UpdateHeartbeat) ((UpdateAvailable) fetched).update;
                            UpdateCheckResult checkForUpdate;
                            try {
                                Regex sha256Pattern = UpdateChecker.SHA256_PATTERN;
                                checkForUpdate = UpdateChecker.checkForUpdate(updateInfo.payloadB64, updateInfo.signatureB64,
                                        updateController.verifySignature,
                                        updateController.verifier == null ? "" : updateController.configSigningKey,
                                        updateController.checkSignature, (int) updateController.installedVersionCode(),
                                        updateController.installedSha256(),
                                        updateController.nowMs());
                            } catch (RuntimeException e) {
                                Log.w("UpdateController", "manual update check threw while validating", e);
                                // A validation that throws becomes an UpdateCheckFailed, so it
                                // ends Idle like any rejected descriptor.
                                checkForUpdate = new UpdateCheckFailed("it could not be parsed");
                            }
                            // A newer build is staged and its version name returned. A
                            // same-version build whose sha256 differs is staged and reported as
                            // DownloadStarted. A match confirms the installed build and returns
                            // UpToDate.
                            if (checkForUpdate instanceof UpdateAvailable) {
                                PendingUpdate pendingUpdate = (PendingUpdate) ((UpdateAvailable) checkForUpdate).update;
                                updateController.stage(pendingUpdate, true);
                                String versionName = pendingUpdate.versionName;
                                return new AvailableUpdate(versionName);
                            }
                            if (checkForUpdate instanceof SameVersionUpdate) {
                                PendingUpdate pendingUpdate = ((SameVersionUpdate) checkForUpdate).getUpdate();
                                logger.invoke("UPDATE manual check: versionCode " + pendingUpdate.versionCode
                                        + " equals the installed one but its sha256 differs from the installed APK; downloading it");
                                updateController.stage(pendingUpdate, true);
                                return DownloadStarted.INSTANCE;
                            }
                            if (checkForUpdate.equals(NoUpdateAvailable.INSTANCE)) {
                                logger.invoke("UPDATE manual check: the installed build is the one the server describes");
                                updateController.confirmInstalled();
                                return UpToDate.INSTANCE;
                            }
                            // A validation result outside the four handled types makes the body
                            // return null.
                            if (!(checkForUpdate instanceof UpdateCheckFailed)) {
                                Assertions.noWhenBranchMatched();
                                return null;
                            }
                            // A rejected descriptor is logged to both Logcat and the controller
                            // logger, then falls through to Idle.
                            String message = ((UpdateCheckFailed) checkForUpdate).getReason();
                            Log.w("UpdateController", "manual update check: descriptor IGNORED: " + message);
                            logger.invoke("UPDATE manual check: descriptor ignored: " + message);
                        } else {
                            logger.invoke("UPDATE manual check: the server has no usable descriptor");
                        }
                        outcome = idle;
                    }
                    return outcome;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only k uses this, for kind 7, and it fills state right afterwards.
     */
    public SuspendAction(int arity, Continuation continuation) {
        super(arity, continuation);
        this.kind = (byte) 7;
    }

    /**
     * k uses this for every kind except 7, storing the captured value as state.
     */
    public SuspendAction(Object value, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = value;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so the original throwable leaves
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...)
        // and satisfy the compiler.
        throw (T) thrown;
    }
}
