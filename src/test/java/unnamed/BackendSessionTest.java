package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import backend.LocalBackend;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Base64;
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
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Registration then heartbeats signed by the client's MutationPolicy (the second sealed in its AES-GCM envelope) against
 * the loopback backend, timed by the client's HttpTimingListener, with the usage ledger and the server-anchored
 * clock fed from its answers as the membership client feeds them: Date header, certificate issue time and period.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendSessionTest {
    private static final MediaType JSON = MediaType.get("application/json");
    private static final String QUERY = "vc=90&app=sampleapp&ch=test";
    private final List<String> log = new ArrayList<>();
    private final HttpTimingListener timing = new HttpTimingListener(line -> {
        log.add(line);
        return Unit.INSTANCE;
    });
    private final OkHttpClient http = new OkHttpClient.Builder().eventListener(timing).addInterceptor(timing).build();
    private LocalBackend backend;
    /** An Ed25519 public key (SPKI, base64) of a test's own: the verifier this build could have. */
    private static final String TEST_KEY = "MCowBQYDK2VwAyEAGb9ECWmEzf6FQbrBZ9w7lshQhqowtrbLDFw4rXAxZuE=";

    @Before
    public void startBackend() throws Exception {
        backend = LocalBackend.start(0, 600L);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /** A heartbeat as the client signs it (MutationPolicy over the plain body), sent plain or as an envelope sealed with the secret. */
    private Response heartbeat(long deviceId, String secret, JSONObject report, String nonce, boolean tamper, boolean sealed) throws Exception {
        byte[] body = report.toString().getBytes(StandardCharsets.UTF_8);
        long timestamp = System.currentTimeMillis() / 1000L;
        String signature = MutationPolicy.signRequest("POST", "/v1/session/heartbeat", MutationPolicy.normalizeQueryString(QUERY),
                timestamp, nonce, tamper ? "{}".getBytes(StandardCharsets.UTF_8) : body, secret, null);
        byte[] sent = sealed ? MutationPolicy.encryptEnvelope(body, MutationPolicy.deriveBodyKey(secret), null, 0)
                .getBytes(StandardCharsets.UTF_8) : body;
        return http.newCall(new Request.Builder()
                .url(backend.baseUrl() + "/v1/session/heartbeat?" + QUERY)
                .header("X-Device-Id", String.valueOf(deviceId))
                .header("X-Timestamp", String.valueOf(timestamp))
                .header("X-Nonce", nonce)
                .header("X-Signature", signature)
                .post(RequestBody.create(sent, JSON))
                .build()).execute();
    }

    private JSONObject register() throws Exception {
        try (Response response = http.newCall(new Request.Builder()
                .url(backend.baseUrl() + "/v1/device/register?" + QUERY)
                .post(RequestBody.create("{\"fingerprint\":\"0a1b2c\"}", JSON)).build()).execute()) {
            assertEquals(200, response.code());
            return new JSONObject(response.body().string());
        }
    }

    @Test
    public void registeredDeviceReportsLedgerUsageInTheServersPeriod() throws Exception {
        JSONObject registration = register();
        long deviceId = registration.getLong("deviceId");
        String secret = registration.getString("secret");

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("backend_session_test", Context.MODE_PRIVATE);
        ServerAnchoredUsageClock clock = new ServerAnchoredUsageClock(prefs, () -> 3L);
        // the first heartbeat goes through the client itself: signed by HeartbeatSender, its answer parsed by EntitlementUtil
        EndpointSelector endpoints = new EndpointSelector(new ArrayList<>(List.of(backend.baseUrl())), prefs,
                () -> System.currentTimeMillis() / 1000L, line -> Unit.INSTANCE);
        BillingApiClient api = new BillingApiClient(endpoints, http, () -> null, clock, line -> Unit.INSTANCE,
                () -> "test", () -> "test");
        AppConfig parsed = (AppConfig) new HeartbeatSender(api).sendHeartbeat(deviceId, secret, 0L, false, 0L, null);
        // the answer's Date header anchored the clock
        assertTrue(clock.dateChecked);
        assertEquals(MembershipMode.PURCHASE, parsed.membershipMode);
        assertEquals(null, parsed.endpoints);
        // nothing is signed with a key of ours: the certificate does not verify and is refused
        assertEquals("", parsed.signatureB64);
        assertSame(MultiTypeHolder.INVALID_RESULT, new MultiTypeHolder(TEST_KEY, (byte) 2).parseEntitlement(parsed.payloadB64, parsed.signatureB64));
        JSONObject certificate = new JSONObject(new String(Base64.getDecoder().decode(parsed.payloadB64), StandardCharsets.UTF_8));
        // what adopting a certificate writes for the usage clock: its issue time as anchor, its period window
        prefs.edit().putLong("usage_clock_anchor_server_epoch_seconds", certificate.getLong("issuedAt"))
                .putLong("usage_clock_anchor_elapsed_millis", SystemClock.elapsedRealtime())
                .putLong("usage_clock_anchor_boot_count", 3L)
                .putLong("usage_clock_period_starts_at", certificate.getLong("periodStartsAt"))
                .putLong("usage_clock_period_ends_at", certificate.getLong("periodEndsAt")).commit();
        UsageLedger ledger = new UsageLedger(prefs, clock);
        assertEquals(certificate.getLong("periodStartsAt"), ledger.periodStartSeconds);

        ledger.sessionAnchorElapsedMillis = SystemClock.elapsedRealtime();
        ledger.sessionAnchorBootId = 3L;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(42L));
        UsageSnapshot usage = ledger.snapshot();
        JSONObject second = new JSONObject().put("usedSecondsThisPeriod", usage.totalSeconds)
                .put("hasAccount", false).put("periodStartOfReport", usage.periodStartSeconds);
        String nonce = UUID.randomUUID().toString();
        try (Response response = heartbeat(deviceId, secret, second, nonce, false, true)) {
            JSONObject answer = new JSONObject(response.body().string());
            JSONObject issued = new JSONObject(new String(Base64.getDecoder().decode(
                    answer.getJSONObject("entitlement").getString("payloadB64")), StandardCharsets.UTF_8));
            assertEquals(42L, issued.getLong("quotaUsedSeconds"));
            assertEquals(600L, issued.getLong("quotaLimitSeconds"));
            // nothing is signed with a key of ours: the app cannot verify this certificate
            assertEquals("", answer.getJSONObject("entitlement").getString("signatureB64"));
        }
        try (Response replayed = heartbeat(deviceId, secret, second, nonce, false, false);
             Response forged = heartbeat(deviceId, secret, second, UUID.randomUUID().toString(), true, false)) {
            assertEquals(401, replayed.code());
            assertEquals(401, forged.code());
        }
        assertEquals(42L, backend.device(deviceId).usedSeconds);
        // one timing line per call, with the request id the interceptor sent
        assertEquals(5, log.size());
        assertTrue(log.get(1), log.get(1).matches("HTTP POST http://127\\.0\\.0\\.1:\\d+/api/v1/session/heartbeat\\?\\S+ 200 \\d+ms rid=[0-9a-z]{16}"));
    }

    @Test
    public void heartbeatsMoveToTheNextBaseUrlAfterThreeFailuresAndRememberIt() throws Exception {
        JSONObject registration = register();
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        String dead = "http://127.0.0.1:" + closedPort + "/api";
        List<String> reports = new ArrayList<>();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("failover_test", Context.MODE_PRIVATE);
        EndpointSelector endpoints = new EndpointSelector(new ArrayList<>(List.of(dead, backend.baseUrl())), prefs,
                () -> System.currentTimeMillis() / 1000L, line -> {
                    reports.add((String) line);
                    return Unit.INSTANCE;
                });
        BillingApiClient api = new BillingApiClient(endpoints, http, () -> null, new ServerAnchoredUsageClock(prefs, () -> 3L),
                line -> Unit.INSTANCE, () -> "test", () -> "test");
        HeartbeatSender sender = new HeartbeatSender(api);
        long deviceId = registration.getLong("deviceId");
        String secret = registration.getString("secret");
        for (int i = 0; i < 3; i++) {
            assertTrue(sender.sendHeartbeat(deviceId, secret, 0L, false, 0L, null) instanceof HeartbeatFailure);
        }
        assertEquals(List.of("API endpoint " + dead + " unreachable 3 times in a row; switching to " + backend.baseUrl()), reports);
        assertTrue(sender.sendHeartbeat(deviceId, secret, 0L, false, 0L, null) instanceof AppConfig);
        // the host that answered is remembered and tried first; a late failure of the other one counts for nothing
        assertEquals(List.of(backend.baseUrl(), dead), endpoints.getEndpoints());
        endpoints.onEndpointFailure(dead);
        assertEquals(0, endpoints.failureCount);
    }
}
