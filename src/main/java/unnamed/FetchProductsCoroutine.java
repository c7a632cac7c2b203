/*
 * A two-variant coroutine body over one ProductRequestState. Variant 0 sends a signed GET for the
 * admin product list and returns the parsed result or a ProductListError. Variant 1 launches a
 * ProductSync job on the state's scope and returns Unit. invoke builds a fresh copy through k and
 * runs m on it, so every run starts from the same state and variant. Variant 0 signs each attempt
 * with a new timestamp and nonce, retries at most once when a 401 is judged to stem from clock
 * skew, and reports each host outcome to the endpoint selector.
 */
package unnamed;

import java.io.IOException;
import java.util.UUID;
import kotlin.io.CloseableKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class FetchProductsCoroutine extends m84 implements TwoArgFunction {
    /**
     * 0 selects the product fetch and any other value the sync launch; k turns every non-zero
     * value into 1.
     */
    public final byte variant;
    public final ProductRequestState requestState;

    public FetchProductsCoroutine(ProductRequestState productRequestState, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.requestState = productRequestState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Variant 0 hands back m's value; the other variant runs m only for its effect and always
        // answers Unit.
        switch (b) {
            case 0:
                return ((FetchProductsCoroutine) k(continuation, coroutineScope)).m(unit);
            default:
                FetchProductsCoroutine fetchProductsCoroutine = (FetchProductsCoroutine) k(continuation, coroutineScope);
                unit = Unit.INSTANCE;
                fetchProductsCoroutine.m(unit);
                return unit;
        }
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        byte b = this.variant;
        ProductRequestState productRequestState = this.requestState;
        switch (b) {
            case 0:
                return new FetchProductsCoroutine(productRequestState, continuation, (byte) 0);
            default:
                return new FetchProductsCoroutine(productRequestState, continuation, (byte) 1);
        }
    }

    @Override
    public final Object m(Object obj) {
        int i = this.variant;
        ProductRequestState productRequestState = this.requestState;
        switch (i) {
            case 0: {
                ComposeUtils.throwOnFailure(obj);
                ProductApiClient productApiClient = productRequestState.apiClient;
                long j = productRequestState.deviceId;
                String str = productRequestState.token;
                BillingApiClient api = productApiClient.api;
                EndpointSelector endpointSelector = api.hostStore;
                // The chosen host is kept so that this same host is credited or blamed once the
                // call ends.
                String selectHost = api.selectHost();
                HttpUrl buildUrl = api.buildUrl(selectHost, "/v1/admin/products");
                Object productListError;
                // A null URL sends no request; the host is reported as failed and the error text
                // is wrapped in a ProductListError.
                if (buildUrl == null) {
                    api.hostStore.onEndpointFailure(selectHost);
                    String format = ErrorFormatter.describe(new IOException("unusable base URL"));
                    productListError = new ProductListError(format);
                } else {
                    IOException e = null;
                    int i2 = 0;
                    // At most two attempts: retry can only be set while i2 is 0, so the second
                    // pass returns or breaks.
                    while (true) {
                        if (i2 >= 2) {
                            throw new IllegalStateException("unreachable: the second attempt always returns");
                        }
                        Object parsed = null;
                        boolean retry = false;
                        try {
                            // Each attempt takes a new timestamp and UUID nonce and signs method,
                            // path, normalised query, an empty body and the token. The headers
                            // below carry the same timestamp and nonce that were signed.
                            long currentTimeSeconds = api.currentTimeSeconds();
                            String uuid = UUID.randomUUID().toString();
                            String signRequest = MutationPolicy.signRequest("GET", "/v1/admin/products", MutationPolicy.normalizeQueryString(buildUrl.query()), currentTimeSeconds, uuid, new byte[0], str, null);
                            Request.Builder headersBuilder = new Request.Builder();
                            headersBuilder.url(buildUrl);
                            headersBuilder.method("GET", null);
                            headersBuilder.header("X-Device-Id", String.valueOf(j));
                            headersBuilder.header("X-Timestamp", String.valueOf(currentTimeSeconds));
                            headersBuilder.header("X-Nonce", uuid);
                            headersBuilder.header("X-Signature", signRequest);
                            // The token is attached as a tag keyed by JsonRequestBody.class;
                            // OkHttp keeps tags on the request and does not send them as headers.
                            headersBuilder.tag(JsonRequestBody.class, new JsonRequestBody(str));
                            Response execute = api.httpClient.newCall(headersBuilder.build()).execute();
                            try {
                                boolean z2 = execute.isSuccessful();
                                int i3 = execute.code();
                                Long readServerTime = api.readServerTime(execute);
                                // A 401 caused by local clock skew is retried once, signed with the server's time
                                if (i2 == 0 && BillingApiClient.isClockSkewed(i3, readServerTime, currentTimeSeconds)) {
                                    long currentTimeSeconds2 = api.currentTimeSeconds();
                                    // Retries only if a fresh currentTimeSeconds reading would no
                                    // longer count as skewed; otherwise the 401 falls through and
                                    // is parsed as an error.
                                    if (!BillingApiClient.isClockSkewed(i3, readServerTime, currentTimeSeconds2)) {
                                        OneArgFunction oneArgFunction = api.cache;
                                        IdGenerator idGenerator = HttpTimingListener.idGenerator;
                                        oneArgFunction.invoke("CLOCK 401 on GET " + IdGenerator.redactUrl("/v1/admin/products") + ": signed at " + currentTimeSeconds + ", server Date " + readServerTime + " (skew " + (readServerTime.longValue() - currentTimeSeconds) + "s); re-signing with server time " + currentTimeSeconds2 + " and retrying once");
                                        retry = true;
                                    }
                                }
                                if (!retry) {
                                    // A null body string becomes empty, so the parsers always
                                    // receive text.
                                    String string = execute.body().string();
                                    if (string == null) {
                                        string = "";
                                    }
                                    // A success goes to parseProducts; any other status is parsed
                                    // as an error with its code and a ProductListParser.
                                    parsed = z2 ? BillingApiClient.parseProducts(string) : BillingApiClient.parseErrorWith(i3, string, new ProductListParser((byte) 5));
                                    // Called for error statuses too, passing the success flag, so
                                    // only a null URL or an IOException lead to onEndpointFailure.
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
                            // On the normal path, including a retry that never read the body, the
                            // response is closed here before the next step.
                            execute.close();
                        } catch (IOException e2) {
                            // An IOException ends all attempts at once, with no further retry.
                            e = e2;
                            break;
                        }
                        if (!retry) {
                            return (ErrorModel) parsed;
                        }
                        i2++;
                    }
                    // A RetryableException leaves the host unmarked; any other IOException marks
                    // it failed before its text becomes a ProductListError.
                    if (!(e instanceof RetryableException)) {
                        endpointSelector.onEndpointFailure(selectHost);
                    }
                    String format2 = ErrorFormatter.describe(e);
                    productListError = new ProductListError(format2);
                }
                return (ErrorModel) productListError;
            }
            default:
                ComposeUtils.throwOnFailure(obj);
                Coroutines2.launch(productRequestState.scope, null, new ProductSync(productRequestState, null, (byte) 1), 3);
                return Unit.INSTANCE;
        }
    }
}
