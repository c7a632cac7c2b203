/*
 * Runs the membership client's sign-in calls end to end against a loopback backend. Each test
 * starts a fresh LocalBackend and builds a BillingApiClient whose EndpointSelector holds only that
 * backend's URL. The post helper sends raw requests and signs them the way the client does. The
 * first test registers a device, binds an account through a confirmed QR sign-in, schedules
 * deletion, logs out and checks the refusals that follow. The second test checks that releasing a
 * superseded WeChatAuthController leaves the static current relay with the newer controller.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import okhttp3.HttpUrl;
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

/** Sign-in, account deletion and logout as the membership client sends them, against the loopback backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInBackendTest {
    private static final MediaType JSON = MediaType.get("application/json");
    /**
     * The same client serves the helper's raw calls and the api, so both talk to the same backend
     * instance.
     */
    private final OkHttpClient http = new OkHttpClient();
    private LocalBackend backend;
    private BillingApiClient api;

    @Before
    public void start() throws Exception {
        backend = LocalBackend.start(0, 600L);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sign_in_test", Context.MODE_PRIVATE);
        // The endpoint list holds only this backend's base URL, so every call the api makes is
        // served by the backend started above; the log callback drops its lines.
        EndpointSelector endpoints = new EndpointSelector(new ArrayList<>(List.of(backend.baseUrl())), prefs,
                () -> System.currentTimeMillis() / 1000L, line -> Unit.INSTANCE);
        api = new BillingApiClient(endpoints, http, () -> null, new ServerAnchoredUsageClock(prefs, () -> 3L),
                line -> Unit.INSTANCE, () -> "test", () -> "test");
    }

    @After
    public void stop() {
        backend.close();
    }

    /**
     * Builds the URL with the api's own buildUrl, so paths join the base the same way as in the
     * client. With a deviceId it adds the device, timestamp, nonce and signature headers; without
     * one the request goes out unsigned, as registration does. Any status but 200 fails the test,
     * so the helper serves only calls that are expected to succeed.
     */
    private JSONObject post(String path, Long deviceId, String secret, String body) throws Exception {
        HttpUrl url = api.buildUrl(backend.baseUrl(), path);
        // The same byte array is sent and signed, so the signature covers exactly the body the
        // server receives.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        Request.Builder request = new Request.Builder().url(url).post(RequestBody.create(bytes, JSON));
        if (deviceId != null) {
            // The timestamp comes from the client's own clock, the same source its signed calls
            // use.
            long timestamp = api.currentTimeSeconds();
            // A fresh random nonce keeps two requests signed in the same second distinct.
            String nonce = UUID.randomUUID().toString();
            request.header("X-Device-Id", deviceId.toString()).header("X-Timestamp", String.valueOf(timestamp)).header("X-Nonce", nonce)
                    .header("X-Signature", MutationPolicy.signRequest("POST", path, MutationPolicy.normalizeQueryString(url.query()),
                            timestamp, nonce, bytes, secret, null));
        }
        try (Response response = http.newCall(request.build()).execute()) {
            assertEquals(200, response.code());
            return new JSONObject(response.body().string());
        }
    }

    @Test
    public void confirmedQrLoginBindsTheAccountUntilLogoutAndOnlyASignedInAccountCanAskForDeletion() throws Exception {
        // Registration is the one unsigned call; the deviceId and secret it returns sign every
        // later request.
        JSONObject registration = post("/v1/device/register", null, null, "{\"fingerprint\":\"0a1b2c\"}");
        long deviceId = registration.getLong("deviceId");
        String secret = registration.getString("secret");
        // The QR request alone does not bind an account: the device stays unbound until the
        // backend records a confirmation.
        JSONObject qr = post("/v1/auth/qr", deviceId, secret, "{}");
        assertEquals("web", qr.getString("mode"));
        assertNull(backend.device(deviceId).accountId);
        // the phone confirms only by the test's own call
        backend.confirmQr(qr.getString("sceneId"), 77L);
        assertEquals(Long.valueOf(77L), backend.device(deviceId).accountId);

        AccountDeletionRequest deletion = new AccountDeletionRequest(api);
        // The cast throws if deletion yields any other outcome, which fails the test.
        AccountDeletionScheduled scheduled = (AccountDeletionScheduled) deletion.requestAccountDeletion(deviceId, secret);
        // The client reports the same deletion time the backend stored, and that time lies in the
        // future.
        assertEquals(backend.device(deviceId).deletionScheduledAt, scheduled.scheduledAt.longValue());
        assertTrue(scheduled.scheduledAt > System.currentTimeMillis() / 1000L);

        // logout clears the account on the server; afterwards deletion is refused with the server's error
        assertEquals(LogoutConfirmed.INSTANCE, new LogoutReference(api).logout(deviceId, secret));
        assertNull(backend.device(deviceId).accountId);
        assertEquals(new AccountDeletionRefused(403, "not_logged_in", "no account on this device"),
                deletion.requestAccountDeletion(deviceId, secret));
        // a logout the server does not accept (wrong secret: 401) counts as done, not as a refusal
        assertEquals(LogoutUnauthorized.INSTANCE, new LogoutReference(api).logout(deviceId, "not-the-secret"));
    }

    @Test
    public void releasingASupersededWeChatSignInLeavesTheNewerOneCurrent() {
        WeChatAuthController older = new WeChatAuthController(result -> Unit.INSTANCE);
        WeChatAuthController newer = new WeChatAuthController(result -> Unit.INSTANCE);
        older.request = new WeChatCallbackRelay(line -> Unit.INSTANCE);
        newer.request = new WeChatCallbackRelay(line -> Unit.INSTANCE);
        // Simulates a newer sign-in having taken the static slot after the older one started.
        WeChatAuthController.current = newer.request;
        // The older controller clears its own request but leaves current alone, because current is
        // not its relay.
        older.release();
        assertNull(older.request);
        assertEquals(newer.request, WeChatAuthController.current);
        // Releasing the controller that owns current clears the static slot.
        newer.release();
        assertNull(WeChatAuthController.current);
    }
}
