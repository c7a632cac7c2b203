/*
 * Runs product listing and order polling against a LocalBackend on loopback. setUp starts the
 * backend and builds a BillingApiClient whose EndpointSelector holds only that backend's URL. It
 * then registers a device with a plain POST, which yields the device id and secret that every
 * later call passes. The order test signs its creation request by hand with
 * MutationPolicy.signRequest and polls it through OrderPoller before and after marking it paid,
 * and once with an unknown id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import backend.LocalBackend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Products and orders through the membership client's own callers (ListProductsCaller, OrderPoller), signed as the
 * client signs, against the loopback backend: its orders stay unpaid until the test itself marks one paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseFlowTest {
    private static final MediaType JSON = MediaType.get("application/json");
    private final OkHttpClient http = new OkHttpClient();
    private LocalBackend backend;
    private BillingApiClient api;
    private long deviceId;
    private String secret;

    @Before
    public void setUp() throws Exception {
        // A fresh backend is started for each test and closed in tearDown, so registrations and
        // orders do not carry over between tests.
        backend = LocalBackend.start(0, 600L);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("purchase_test", Context.MODE_PRIVATE);
        // The clock lambda supplies whole seconds since the epoch, and the log lambda discards
        // every line.
        EndpointSelector endpoints = new EndpointSelector(new ArrayList<>(List.of(backend.baseUrl())), prefs,
                () -> System.currentTimeMillis() / 1000L, line -> Unit.INSTANCE);
        // The usage clock shares the same preferences and gets the value 3 from its lambda; the
        // remaining lambdas return null or the string test.
        api = new BillingApiClient(endpoints, http, () -> null, new ServerAnchoredUsageClock(prefs, () -> 3L),
                line -> Unit.INSTANCE, () -> "test", () -> "test");
        // Registration goes through OkHttp directly, not the client under test; try-with-resources
        // closes the response after its body is read.
        try (Response response = http.newCall(new Request.Builder().url(backend.baseUrl() + "/v1/device/register")
                .post(RequestBody.create("{\"fingerprint\":\"0a1b2c\"}", JSON)).build()).execute()) {
            JSONObject registration = new JSONObject(response.body().string());
            deviceId = registration.getLong("deviceId");
            secret = registration.getString("secret");
        }
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void productListIsParsedAndAnUnknownDeviceIsRefused() {
        // listProducts2 returns an object whose type distinguishes success from refusal, so the
        // cast here is to ProductListResult and the one below is to ApiError2.
        ProductListResult list = (ProductListResult) new ListProductsCaller(api).listProducts2(deviceId, secret);
        // The second record carries null where the first carries 30, and the amounts are 1500 and
        // 9900.
        assertEquals(List.of(new MembershipRecord(1L, "30 days", 1500, 30, 1), new MembershipRecord(2L, "Lifetime", 9900, null, 1)),
                list.products);
        // a refusal is the server's own error and reason, not a transport failure
        ApiError2 refused = (ApiError2) new ListProductsCaller(api).listProducts2(deviceId + 1, secret);
        // A device id one past the registered one is unknown, so the backend answers HTTP 401 with
        // the error unauthorized.
        assertEquals(401, refused.httpStatus);
        assertEquals("unauthorized", refused.error);
    }

    @Test
    public void orderStaysUnpaidUntilMarkedPaid() throws Exception {
        // the order as the client signs its creation; the answer read by the client's parser
        byte[] body = new JSONObject().put("productId", 1L).toString().getBytes(StandardCharsets.UTF_8);
        // The timestamp in seconds and the random nonce go both into the headers and into the
        // signature, together with the method, path, an empty query, the exact body bytes and the
        // secret; the signed body must be the very bytes that are posted.
        long timestamp = System.currentTimeMillis() / 1000L;
        String nonce = UUID.randomUUID().toString();
        OrderCreated order;
        try (Response response = http.newCall(new Request.Builder().url(backend.baseUrl() + "/v1/order")
                .header("X-Device-Id", String.valueOf(deviceId)).header("X-Timestamp", String.valueOf(timestamp))
                .header("X-Nonce", nonce)
                .header("X-Signature", MutationPolicy.signRequest("POST", "/v1/order", "", timestamp, nonce, body, secret, null))
                .post(RequestBody.create(body, JSON)).build()).execute()) {
            // The client's own parseOrder reads the answer and returns an OrderCreated for a
            // successful creation.
            order = (OrderCreated) BillingApiClient.parseOrder(response.body().string());
        }
        assertEquals(1500, order.amountFen);

        OrderPoller poller = new OrderPoller(api);
        // Two polls in a row both give NOTPAY with no paid time, so polling by itself never moves
        // the order forward.
        assertEquals(new PaymentResult("NOTPAY", null), poller.pollOrder(deviceId, order.orderId, secret));
        assertEquals(new PaymentResult("NOTPAY", null), poller.pollOrder(deviceId, order.orderId, secret));

        // Only after the backend is told the order is paid does a poll report PAID with a paid-at
        // value.
        backend.markPaid(order.orderId);
        PaymentResult paid = (PaymentResult) poller.pollOrder(deviceId, order.orderId, secret);
        assertEquals("PAID", paid.status);
        assertNotNull(paid.paidAt);

        // another order id: the server's refusal as an API error
        ApiError missing = (ApiError) poller.pollOrder(deviceId, order.orderId + 1, secret);
        // An order id one past the created one gives an ApiError with HTTP 404 and a reason
        // containing not_found.
        assertEquals(404, missing.httpStatus);
        assertTrue(missing.reason.contains("not_found"));
    }
}
