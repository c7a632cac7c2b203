/*
 * Talks to a billing and update server over OkHttp and turns its JSON replies into result objects.
 * selectHost picks the active endpoint under a lock on the shared EndpointSelector. buildUrl
 * appends the path and fixed app, channel and version query parameters. checkForUpdate uses both
 * to send a GET request. Every server Date header read through readServerTime is pushed into the
 * shared clock. shouldRetry and isClockSkewed use that time to judge 401 responses. The static
 * parse methods convert response bodies into order, product list or error results, and fall back
 * to error values when the JSON is malformed.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.DatesKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.collections.builders.ListBuilder;

/**
 * 服务端 API 客户端：更新检查、URL 构建及订单、商品、错误响应解析。
 */
public final class BillingApiClient {
    public static final byte[] EMPTY_JSON = "{}".getBytes(Charsets.UTF_8); // 空JSON字节

    public final EndpointSelector hostStore; // 端点选择器
    public final OkHttpClient httpClient; // HTTP客户端
    public final ZeroArgFunction signer;
    public final ServerAnchoredUsageClock clock; // 服务器时钟
    public final OneArgFunction cache;
    public final ZeroArgFunction appInfo;
    public final ZeroArgFunction channelProvider; // 渠道提供器
    public final String versionName; // 版本号
    public final MediaType jsonMediaType; // JSON媒体类型

    public BillingApiClient(
            EndpointSelector hostStore,
            OkHttpClient httpClient,
            ZeroArgFunction signer,
            ServerAnchoredUsageClock clock,
            OneArgFunction cache,
            ZeroArgFunction appInfo,
            ZeroArgFunction channelProvider) {
        this.hostStore = hostStore;
        this.httpClient = httpClient;
        this.signer = signer;
        this.clock = clock;
        this.cache = cache;
        this.appInfo = appInfo;
        this.channelProvider = channelProvider;
        this.versionName = "0.90";
        MediaType.Companion companion = MediaType.Companion;
        this.jsonMediaType = MediaType.get("application/json");
    }

    // 状态码为 401 且时钟偏差未超限时返回 true
    public boolean shouldRetry(int status, Response resp) {
        if (status != 401) {
            return false;
        }
        String dateHeader = resp.headers().get("Date"); // 获取Date头
        Date date = null;
        if (dateHeader != null) {
            date = DatesKt.toHttpDateOrNull(dateHeader);
        }
        Long serverTime = null;
        if (date != null) {
            serverTime = Long.valueOf(Math.floorDiv(date.getTime(), 1000L));
        }
        String tsHeader = resp.request().headers().get("X-Timestamp"); // 获取时间戳头
        Long tsValue;
        if (tsHeader != null) {
            tsValue = StringsKt.toLongOrNull(tsHeader);
        } else {
            tsValue = null;
        }
        // The request's own X-Timestamp is preferred, so skew is measured against the time the
        // request claimed rather than the time the reply arrived; the clock is only the fallback
        // when the header is absent or not a number.
        long localTime = tsValue != null ? tsValue.longValue() : currentTimeSeconds();
        // Example: Date header gives 1000 and X-Timestamp is 1300, so the gap is 300 ≥ 295, the
        // skew check is true and no retry is signalled. With no parsable Date header the server
        // time is null, the skew check fails and a 401 is retried.
        return !isClockSkewed(status, serverTime, localTime);
    }

    // 检查时钟是否偏差过大
    public static boolean isClockSkewed(int statusCode, Long serverTime, long localTime) {
        if (statusCode != 401 || serverTime == null) {
            return false;
        }
        // The threshold is in seconds because both sides were reduced to whole seconds with
        // floorDiv; a gap of exactly 295 already counts as skewed.
        return Math.abs(serverTime.longValue() - localTime) >= 295L;
    }

    // 读取服务器时间
    public Long readServerTime(Response resp) {
        String dateHeader = resp.headers().get("Date"); // 获取Date头
        Date date = null;
        if (dateHeader != null) {
            date = DatesKt.toHttpDateOrNull(dateHeader);
        }
        if (date == null) {
            return null;
        }
        long serverSecs = Math.floorDiv(date.getTime(), 1000L);
        // Anchors the shared clock to server time as a side effect, so currentTimeSeconds reflects
        // each parsed Date header.
        this.clock.onServerDate(serverSecs);
        return Long.valueOf(serverSecs);
    }

    // 构建URL
    public HttpUrl buildUrl(String base, String path) {
        HttpUrl urlObj;
        try {
            HttpUrl.Builder parser = new HttpUrl.Builder();
            // Base and path are joined as plain strings, so the base must carry no trailing slash;
            // selectHost trims it for that reason.
            parser.parse$okhttp(null, base.concat(path));
            HttpUrl.Builder builder = parser.build().newBuilder();
            builder.addQueryParameter("app", "sampleapp");
            builder.addQueryParameter("ch", (String) this.channelProvider.invoke());
            builder.addQueryParameter("vc", String.valueOf(90));
            urlObj = builder.build();
        } catch (IllegalArgumentException e) {
            // A malformed base or path yields null instead of throwing, and callers such as
            // checkForUpdate must treat null as a failed request.
            urlObj = null; // URL无效
        }
        return urlObj;
    }

    // 解析错误响应
    public static RequestError parseError(int statusCode, String body) {
        Pair p;
        try {
            JSONObject json = new JSONObject(body);
            // A body without an "error" string throws JSONException and lands in the fallback,
            // while a missing "reason" just becomes an empty string.
            p = new Pair(json.getString("error"), json.optString("reason", ""));
        } catch (JSONException e) {
            p = new Pair("invalid_response", "");
        }
        return new RequestError(statusCode, (String) p.getFirst(), (String) p.getSecond());
    }

    // 解析错误响应(带转换)
    public static Object parseErrorWith(int statusCode, String body, Function3Like fn) {
        Pair p;
        try {
            JSONObject json = new JSONObject(body);
            p = new Pair(json.getString("error"), json.optString("reason", ""));
        } catch (JSONException e) {
            p = new Pair("invalid_response", "");
        }
        return fn.invoke(statusCode, (String) p.getFirst(), (String) p.getSecond());
    }

    // 解析订单创建响应
    public static OrderResult parseOrder(String body) {
        try {
            JSONObject json = new JSONObject(body);
            // Any missing or mistyped field makes the getter throw, so a partial order never
            // escapes; the caller gets an ErrorResult instead.
            return new OrderCreated(
                    json.getLong("orderId"),
                    json.getString("codeUrl"),
                    json.getInt("amountFen"),
                    json.getLong("expiresInSeconds"),
                    json.getString("provider"));
        } catch (JSONException e) {
            return new ErrorResult("malformed order create response");
        }
    }

    // 获取当前时间(秒)
    public long currentTimeSeconds() {
        return Math.floorDiv(this.clock.now(), 1000L);
    }

    // 解析产品列表响应
    public static ErrorModel parseProducts(String body) {
        JSONArray productsArray;
        try {
            JSONObject json = new JSONObject(body);
            // Only an unparsable body is an error; a missing "products" key gives an empty list.
            productsArray = json.optJSONArray("products");
        } catch (JSONException e) {
            return new ProductListError("malformed product list response");
        }
        ListBuilder list = ObjectsUtil.createListBuilder();
        int count = productsArray != null ? productsArray.length() : 0;
        for (int i = 0; i < count; i++) {
            JSONObject product = productsArray != null ? productsArray.optJSONObject(i) : null;
            if (product == null) {
                continue;
            }
            long id = product.optLong("id", 0L);
            int priceFen = product.optInt("priceFen", -1);
            String name = product.optString("name", "");
            Integer durationMinutes;
            // isNull is true both for a missing key and for a JSON null, and either case leaves
            // the value null, which the filter below accepts.
            if (product.isNull("durationDays")) {
                durationMinutes = null;
            } else {
                durationMinutes = Integer.valueOf(product.optInt("durationDays", 0));
            }
            // Entries are dropped silently when the id is not positive, the price is missing
            // (default -1) or negative, or a present "durationDays" is below 1.
            if (id > 0L && priceFen >= 0 && (durationMinutes == null || durationMinutes.intValue() >= 1)) {
                int statusVal = product.optInt("status", 2);
                Integer statusInt = Integer.valueOf(statusVal);
                // A negative status and a missing one both end up as 2, e.g. status -3 is stored
                // as 2.
                if (statusVal < 0) {
                    statusInt = null;
                }
                if (statusInt == null) {
                    statusInt = Integer.valueOf(2);
                }
                list.add(new MembershipRecord(id, name, priceFen, durationMinutes, statusInt.intValue()));
            }
        }
        List products = ObjectsUtil.buildList(list);
        return new ProductListResult(products);
    }

    // 检查更新
    public UpdateCheckResult checkForUpdate() {
        // Starts as "unknown", so a non-2xx reply or an update entry that parseUpdateInfo rejects
        // keeps this value.
        UpdateCheckResult result = UpdateUnknown.INSTANCE;
        HttpUrl url = buildUrl(selectHost(), "/v1/update");
        if (url == null) {
            return UpdateFailed.INSTANCE;
        }
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.method("GET", null);
        Call call = httpClient.newCall(builder.build());
        try {
            Response resp = call.execute();
            try {
                // Runs before the success check, so even error replies refresh the clock.
                readServerTime(resp);
                if (resp.isSuccessful()) {
                    String bodyStr = resp.body().string();
                    if (bodyStr == null) {
                        bodyStr = "";
                    }
                    JSONObject json = new JSONObject(bodyStr);
                    if (json.isNull("update")) {
                        result = NoUpdateAvailable.INSTANCE;
                    } else {
                        UpdateHeartbeat info = EntitlementUtil.parseUpdateInfo(json);
                        if (info != null) {
                            result = new UpdateAvailable(info);
                        }
                    }
                }
            } catch (Throwable t) {
                // 关闭响应，关闭时的异常作为被抑制异常附加
                CloseableKt.closeFinally(resp, t);
                // The response is closed on this path before rethrowing, and on the normal path
                // just below, so it is closed either way.
                throw t;
            }
            resp.close();
            return result;
        } catch (IOException e) {
            // Network failures map to "failed" while bad JSON maps to "unknown", letting callers
            // tell transport problems from content problems.
            return UpdateFailed.INSTANCE;
        } catch (JSONException e2) {
            return UpdateUnknown.INSTANCE;
        }
    }

    // 选择主机
    public String selectHost() {
        EndpointSelector store = this.hostStore;
        String active;
        // The lock makes reading the endpoint list, checking the current URL and resetting the
        // failure count one atomic step against other users of the same selector.
        synchronized (store) {
            List options = store.getEndpoints();
            String current = store.activeUrl;
            // A stale active URL that has left the endpoint list is replaced by the first entry,
            // and the failure count restarts at zero for it.
            if (current == null || !options.contains(current)) {
                current = (String) ListUtils.firstOrNull(options);
                store.failureCount = 0;
                active = current;
            } else {
                active = current;
            }
            store.activeUrl = active;
        }
        return StringUtils.trimEnd(active, '/');
    }

}
