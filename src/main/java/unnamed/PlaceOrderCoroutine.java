/*
 * One coroutine class serves three bodies chosen by variant, with owner, primary and secondary
 * used as untyped slots whose meaning depends on it. Variant 0 launches two OrderSuspendWork jobs
 * in the scope it was started on. Variant 1 posts a signed JSON order to /v1/order and returns an
 * OrderResult or an ErrorResult. Variant 2 resets an AirPlayScreenState when a state holder's
 * number is zero. invoke always builds a fresh copy through k, which retypes the slots for the
 * variant, and runs m on it. Any throwable from m leaves unchanged through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONObject;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.CloseableKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PlaceOrderCoroutine extends m84 implements TwoArgFunction {
    /**
     * Either 0, 1 or 2; k turns any value other than 0 and 1 into 2.
     */
    public final byte variant;
    /**
     * Not final because variant 0 sets it after construction, in k, to the scope m launches into.
     */
    public Object owner;
    /**
     * Variant 0 holds an r33 and a PlaybackCallbacks, variant 1 a channel string and a
     * MembershipRecord, and variant 2 two MutableStateHolders.
     */
    public final Object primary;
    public final Object secondary;

    public PlaceOrderCoroutine(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.owner = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }

    /**
     * Variant 0 constructor; owner stays null here until k fills it in.
     */
    public PlaceOrderCoroutine(r33 pointerEventScope, PlaybackCallbacks playbackCallbacks, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.primary = pointerEventScope;
        this.secondary = playbackCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Variants 0 and 1 return m's value; variant 2 runs m for its effects and returns Unit.
        switch (b) {
            case 0:
                return ((PlaceOrderCoroutine) k(continuation, coroutineScope)).m(unit);
            case 1:
                return ((PlaceOrderCoroutine) k(continuation, coroutineScope)).m(unit);
            default:
                PlaceOrderCoroutine placeOrderCoroutine = (PlaceOrderCoroutine) k(continuation, coroutineScope);
                unit = Unit.INSTANCE;
                placeOrderCoroutine.m(unit);
                return unit;
        }
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        byte b = this.variant;
        Object obj2 = this.secondary;
        Object obj3 = this.primary;
        switch (b) {
            case 0: {
                PlaceOrderCoroutine placeOrderCoroutine = new PlaceOrderCoroutine((r33) obj3, (PlaybackCallbacks) obj2, continuation);
                // The scope passed to k becomes owner, which m casts to CoroutineScope.
                placeOrderCoroutine.owner = obj;
                return placeOrderCoroutine;
            }
            case 1:
                // The casts restore the slot types, so an object of the wrong type in owner,
                // primary or secondary fails here with a ClassCastException.
                return new PlaceOrderCoroutine((OrderPurchaseController) this.owner, (String) obj3, (MembershipRecord) obj2, continuation, (byte) 1);
            default:
                return new PlaceOrderCoroutine((AirPlayScreenState) this.owner, (MutableStateHolder) obj3, (MutableStateHolder) obj2, continuation, (byte) 2);
        }
    }

    @Override
    public final Object m(Object obj) {
        try {
            byte b = this.variant;
            Object obj2 = this.secondary;
            Object obj3 = this.primary;
            switch (b) {
                case 0: {
                    ComposeUtils.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.owner;
                    r33 pointerEventScope = (r33) obj3;
                    PlaybackCallbacks playbackCallbacks = (PlaybackCallbacks) obj2;
                    // Both jobs get the same r33 and callbacks and differ only in
                    // OrderSuspendWork's variant byte; m returns the result of the second launch.
                    Coroutines2.launch(coroutineScope, null, new OrderSuspendWork(pointerEventScope, playbackCallbacks, null, (byte) 1), 1);
                    return Coroutines2.launch(coroutineScope, null, new OrderSuspendWork(pointerEventScope, playbackCallbacks, null, (byte) 2), 1);
                }
                case 1: {
                    ComposeUtils.throwOnFailure(obj);
                    OrderPurchaseController orderPurchaseController = (OrderPurchaseController) this.owner;
                    CreateOrderReference createOrderReference = orderPurchaseController.orderRepository;
                    long j = orderPurchaseController.accountId;
                    String str = orderPurchaseController.userToken;
                    String str2 = (String) obj3;
                    long j2 = ((MembershipRecord) obj2).id;
                    Long l = new Long(j2);
                    BillingApiClient api = createOrderReference.api;
                    EndpointSelector endpointSelector = api.hostStore;
                    JSONObject jSONObject = new JSONObject();
                    // The channel key is left out entirely when the string is null; productId
                    // comes from the membership's id.
                    if (str2 != null) {
                        jSONObject.put("channel", str2);
                    }
                    jSONObject.put("productId", l.longValue());
                    jSONObject.put("distributionChannel", api.channelProvider.invoke());
                    jSONObject.put("appVersion", api.versionName);
                    String jSONObject2 = jSONObject.toString();
                    // The body is serialised once and the same bytes are both signed and sent on
                    // each attempt, so the signature covers exactly the transmitted body.
                    byte[] bytes = jSONObject2.getBytes(y30.a);
                    MediaType contentType = api.jsonMediaType;
                    String selectHost = api.selectHost();
                    HttpUrl buildUrl = api.buildUrl(selectHost, "/v1/order");
                    Object errorResult;
                    // A null URL sends nothing; the host is reported as failed and the error text
                    // is returned as an ErrorResult.
                    if (buildUrl == null) {
                        api.hostStore.onEndpointFailure(selectHost);
                        String format = ErrorFormatter.describe(new IOException("unusable base URL"));
                        errorResult = new ErrorResult(format);
                    } else {
                        IOException e = null;
                        int i = 0;
                        // Two attempts at most; the second cannot set retry because that needs i
                        // to be 0.
                        while (true) {
                            if (i >= 2) {
                                throw new IllegalStateException("unreachable: the second attempt always returns");
                            }
                            Object parseOrder = null;
                            boolean retry = false;
                            try {
                                // Each attempt gets a fresh timestamp and UUID nonce, signed
                                // together with method, path, normalised query, body bytes and the
                                // user token.
                                long currentTimeSeconds = api.currentTimeSeconds();
                                String uuid = UUID.randomUUID().toString();
                                String signRequest = MutationPolicy.signRequest("POST", "/v1/order", MutationPolicy.normalizeQueryString(buildUrl.query()), currentTimeSeconds, uuid, bytes, str, null);
                                Request.Builder headersBuilder = new Request.Builder();
                                headersBuilder.url(buildUrl);
                                int i2 = ClientConfig.version;
                                headersBuilder.method("POST", BodyFactory.create(6, contentType, bytes));
                                headersBuilder.header("X-Device-Id", String.valueOf(j));
                                headersBuilder.header("X-Timestamp", String.valueOf(currentTimeSeconds));
                                headersBuilder.header("X-Nonce", uuid);
                                headersBuilder.header("X-Signature", signRequest);
                                // The user token travels as a request tag keyed by
                                // JsonRequestBody.class, not as a header added here.
                                headersBuilder.tag(JsonRequestBody.class, new JsonRequestBody(str));
                                Response execute = api.httpClient.newCall(headersBuilder.build()).execute();
                                try {
                                    boolean z2 = execute.isSuccessful();
                                    int i4 = execute.code();
                                    Long readServerTime = api.readServerTime(execute);
                                    // A 401 caused by local clock skew is retried once, signed with the server's time
                                    if (i == 0 && BillingApiClient.isClockSkewed(i4, readServerTime, currentTimeSeconds)) {
                                        long currentTimeSeconds2 = api.currentTimeSeconds();
                                        // Retries only if a new currentTimeSeconds reading would
                                        // pass the skew check; otherwise the 401 is parsed as an
                                        // error below.
                                        if (!BillingApiClient.isClockSkewed(i4, readServerTime, currentTimeSeconds2)) {
                                            OneArgFunction oneArgFunction = api.cache;
                                            IdGenerator idGenerator = HttpTimingListener.idGenerator;
                                            oneArgFunction.invoke("CLOCK 401 on POST " + IdGenerator.redactUrl("/v1/order") + ": signed at " + currentTimeSeconds + ", server Date " + readServerTime + " (skew " + (readServerTime.longValue() - currentTimeSeconds) + "s); re-signing with server time " + currentTimeSeconds2 + " and retrying once");
                                            retry = true;
                                        }
                                    }
                                    if (!retry) {
                                        String body = execute.body().string();
                                        if (body == null) {
                                            body = "";
                                        }
                                        // Successful bodies go to parseOrder; errors are parsed
                                        // with the status code and a ResponseParser bound to this
                                        // response.
                                        parseOrder = z2 ? BillingApiClient.parseOrder(body) : BillingApiClient.parseErrorWith(i4, body, new ResponseParser(execute, (byte) 0));
                                        // Called with the success flag for every status, so only
                                        // IOExceptions and a null URL count as host failures.
                                        endpointSelector.onEndpointSuccess(selectHost, z2);
                                    }
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } catch (Throwable th2) {
                                        CloseableKt.closeFinally(execute, th);
                                        throw th2;
                                    }
                                }
                                execute.close();
                            } catch (IOException e2) {
                                // An IOException ends the loop with no further attempt.
                                e = e2;
                                break;
                            }
                            if (!retry) {
                                return (OrderResult) parseOrder;
                            }
                            i++;
                        }
                        // A RetryableException leaves the host unmarked; other IO errors mark it
                        // failed before their text becomes an ErrorResult.
                        if (!(e instanceof RetryableException)) {
                            endpointSelector.onEndpointFailure(selectHost);
                        }
                        String format2 = ErrorFormatter.describe(e);
                        errorResult = new ErrorResult(format2);
                    }
                    return (OrderResult) errorResult;
                }
                default:
                    ComposeUtils.throwOnFailure(obj);
                    // Resets only when the first holder's number is exactly zero; any other value
                    // leaves every state untouched.
                    if (((Number) ((MutableStateHolder) obj3).getValue()).longValue() == 0L) {
                        AirPlayScreenState airPlayScreenState = (AirPlayScreenState) this.owner;
                        // Restores scale 1, hides the screen, sets BEST_FIT content scaling, and
                        // sets the second holder to false.
                        airPlayScreenState.scale.setScale(1.0f);
                        MutableStateHolder snapshotMutableState = airPlayScreenState.isVisible;
                        Boolean bool = Boolean.FALSE;
                        snapshotMutableState.setValue(bool);
                        BoxSizeMode boxSizeMode = BoxSizeMode.BEST_FIT;
                        airPlayScreenState.contentScale.setValue(boxSizeMode);
                        ((MutableStateHolder) obj2).setValue(bool);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable th3) {
            // JSONObject.put declares a checked JSONException; pass it on unchecked
            throw sneakyThrow(th3);
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so the erased cast lets any checked
     * throwable leave m without a throws clause. It never returns normally; the return type only
     * lets callers write throw before it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
