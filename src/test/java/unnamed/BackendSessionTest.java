package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import backend.LocalBackend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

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
 * Registration then signed heartbeats against the loopback backend, with the usage ledger and the server-anchored
 * clock fed from its answers as the membership client feeds them: Date header, certificate issue time and period.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendSessionTest {
    private static final MediaType JSON = MediaType.get("application/json");
    private static final String QUERY = "app=sampleapp&ch=test&vc=90";
    private final OkHttpClient http = new OkHttpClient();
    private LocalBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = LocalBackend.start(0, 600L);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /** The client's signature: HMAC-SHA256 keyed by the secret over method, path, sorted query, timestamp, nonce, body SHA-256 hex, "". */
    private static String sign(String path, long timestamp, String nonce, byte[] body, String secret) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(body)) {
            hex.append(String.format("%02x", b));
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String canonical = String.join("\n", "POST", path, QUERY, String.valueOf(timestamp), nonce, hex, "");
        return Base64.getEncoder().encodeToString(mac.doFinal(canonical.getBytes(StandardCharsets.UTF_8)));
    }

    private Response heartbeat(long deviceId, String secret, JSONObject report, String nonce, boolean tamper) throws Exception {
        byte[] body = report.toString().getBytes(StandardCharsets.UTF_8);
        long timestamp = System.currentTimeMillis() / 1000L;
        String signature = sign("/v1/session/heartbeat", timestamp, nonce, tamper ? "{}".getBytes(StandardCharsets.UTF_8) : body, secret);
        return http.newCall(new Request.Builder()
                .url(backend.baseUrl() + "/v1/session/heartbeat?" + QUERY)
                .header("X-Device-Id", String.valueOf(deviceId))
                .header("X-Timestamp", String.valueOf(timestamp))
                .header("X-Nonce", nonce)
                .header("X-Signature", signature)
                .post(RequestBody.create(body, JSON))
                .build()).execute();
    }

    @Test
    public void registeredDeviceReportsLedgerUsageInTheServersPeriod() throws Exception {
        JSONObject registration;
        try (Response response = http.newCall(new Request.Builder()
                .url(backend.baseUrl() + "/v1/device/register?" + QUERY)
                .post(RequestBody.create("{\"fingerprint\":\"0a1b2c\"}", JSON)).build()).execute()) {
            assertEquals(200, response.code());
            registration = new JSONObject(response.body().string());
        }
        long deviceId = registration.getLong("deviceId");
        String secret = registration.getString("secret");

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("backend_session_test", Context.MODE_PRIVATE);
        ServerAnchoredUsageClock clock = new ServerAnchoredUsageClock(prefs, () -> 3L);
        JSONObject first = new JSONObject().put("usedSecondsThisPeriod", 0).put("hasAccount", false).put("periodStartOfReport", 0);
        JSONObject certificate;
        try (Response response = heartbeat(deviceId, secret, first, UUID.randomUUID().toString(), false)) {
            assertEquals(200, response.code());
            clock.onServerDate(response.headers().getDate("Date").getTime() / 1000L);
            JSONObject answer = new JSONObject(response.body().string());
            certificate = new JSONObject(new String(Base64.getDecoder().decode(
                    answer.getJSONObject("entitlement").getString("payloadB64")), StandardCharsets.UTF_8));
        }
        assertEquals(deviceId, certificate.getLong("deviceId"));
        assertEquals("FREE", certificate.getString("tier"));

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
        try (Response response = heartbeat(deviceId, secret, second, nonce, false)) {
            JSONObject answer = new JSONObject(response.body().string());
            JSONObject issued = new JSONObject(new String(Base64.getDecoder().decode(
                    answer.getJSONObject("entitlement").getString("payloadB64")), StandardCharsets.UTF_8));
            assertEquals(42L, issued.getLong("quotaUsedSeconds"));
            assertEquals(600L, issued.getLong("quotaLimitSeconds"));
            // nothing is signed with a key of ours: the app cannot verify this certificate
            assertEquals("", answer.getJSONObject("entitlement").getString("signatureB64"));
        }
        try (Response replayed = heartbeat(deviceId, secret, second, nonce, false);
             Response forged = heartbeat(deviceId, secret, second, UUID.randomUUID().toString(), true)) {
            assertEquals(401, replayed.code());
            assertEquals(401, forged.code());
        }
        assertEquals(42L, backend.device(deviceId).usedSeconds);
    }
}
