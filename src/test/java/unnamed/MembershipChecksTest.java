/*
 * Exercises the membership client's checks without a network. MultiTypeHolder verifies
 * Ed25519-signed certificates against a key generated per run. EndpointSelector filters base URLs
 * and a delivered endpoints config, and EntitlementUtil turns a heartbeat answer into an AppConfig
 * or a HeartbeatFailure. Payloads are signed with Bouncy Castle over their exact UTF-8 JSON bytes,
 * and payload and signature both travel as Base64 text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import kotlin.Unit;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The checks the membership client keeps: certificates and endpoints configs that do not verify are refused; base URLs; heartbeat answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MembershipChecksTest {
    private static final Base64.Encoder B64 = Base64.getEncoder();
    /**
     * Collects each message that the selectors built by selector() report.
     */
    private final List<String> reports = new ArrayList<>();

    /**
     * Signs the bytes as given and returns the 64-byte Ed25519 signature in Base64, so changing
     * any payload byte breaks it.
     */
    private static String sign(Ed25519PrivateKeyParameters key, byte[] payload) {
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(true, key);
        signer.update(payload, 0, payload.length);
        return B64.encodeToString(signer.generateSignature());
    }

    /**
     * A certificate payload whose quotaUsedSeconds varies, so calls with different values give
     * different bytes while every other field stays the same.
     */
    private static byte[] certificate(String typ, long used) throws Exception {
        return new JSONObject().put("typ", typ).put("v", 1).put("deviceId", 7L).put("tier", "FREE")
                .put("quotaUsedSeconds", used).put("quotaLimitSeconds", 600L).put("period", "1764518400")
                .put("issuedAt", 1764600000L).put("ttlSeconds", 900L).toString().getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void onlyCertificatesSignedByTheKeyAreAccepted() throws Exception {
        Ed25519PrivateKeyParameters key = new Ed25519PrivateKeyParameters(new SecureRandom());
        // A 44-byte SubjectPublicKeyInfo: the 12-byte header MultiTypeHolder expects, then the
        // 32-byte raw public key.
        byte[] spki = new byte[44];
        System.arraycopy(MultiTypeHolder.SPKI_ED25519_HEADER, 0, spki, 0, 12);
        System.arraycopy(key.generatePublicKey().getEncoded(), 0, spki, 12, 32);
        MultiTypeHolder verifier = new MultiTypeHolder(B64.encodeToString(spki), (byte) 2);

        byte[] payload = certificate("entitlement", 42L);
        // Both arguments are Base64 text. Success gives a SuccessResult holding the parsed
        // certificate.
        ParseResult good = verifier.parseEntitlement(B64.encodeToString(payload), sign(key, payload));
        assertEquals(42L, ((SuccessResult) good).certificate.quotaUsedSeconds);
        // The payload carries no account field, so accountId stays null.
        assertNull(((SuccessResult) good).certificate.accountId);

        // another payload under that signature, the backend replacement's empty signature, a good signature on another type
        assertSame(MultiTypeHolder.INVALID_RESULT,
                verifier.parseEntitlement(B64.encodeToString(certificate("entitlement", 0L)), sign(key, payload)));
        assertSame(MultiTypeHolder.INVALID_RESULT, verifier.parseEntitlement(B64.encodeToString(payload), ""));
        byte[] other = certificate("endpoints", 42L);
        // The signature checks out, but typ is not entitlement. The failure therefore names the
        // payload type rather than returning INVALID_RESULT.
        assertEquals(new FailureResult(FailureReason.PAYLOAD_TYPE),
                verifier.parseEntitlement(B64.encodeToString(other), sign(key, other)));

        // a key that is not a 44-byte Ed25519 SPKI key gives no verifier
        try {
            // 43 bytes, one short of the SPKI length.
            new MultiTypeHolder(B64.encodeToString(Arrays.copyOf(spki, 43)), (byte) 2);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    private EndpointSelector selector(String... urls) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("endpoints_test", Context.MODE_PRIVATE);
        // A prefs file, a clock in seconds, and a reporter that returns Unit as the Kotlin
        // function type needs.
        return new EndpointSelector(new ArrayList<>(Arrays.asList(urls)), prefs, () -> System.currentTimeMillis() / 1000L,
                message -> {
                    reports.add((String) message);
                    return Unit.INSTANCE;
                });
    }

    @Test
    public void baseUrlsNeedHttpsForPublicHostsAndDeliveredConfigsNeedTheMissingKey() throws Exception {
        // The public plain-http URL is dropped, surrounding spaces are trimmed, plain http to
        // loopback is kept, and order is preserved.
        EndpointSelector endpoints = selector("http://203.0.113.9/api", " https://backend.test/api ", "http://127.0.0.1:8080/api");
        assertEquals(Arrays.asList("https://backend.test/api", "http://127.0.0.1:8080/api"), endpoints.getEndpoints());
        try {
            // With only a public plain-http URL nothing is usable, so construction fails.
            selector("http://203.0.113.9/api");
            fail();
        } catch (IllegalArgumentException expected) {
        }

        // this build carries no endpoints key: a delivered config, signed or not, is dropped and nothing is stored
        byte[] payload = new JSONObject().put("typ", "endpoints").put("v", 1).put("version", 2).put("notAfter", 4102444800L)
                .put("baseUrls", new org.json.JSONArray().put("https://other.test/api")).toString().getBytes(StandardCharsets.UTF_8);
        new EndpointsConfigHandler(endpoints).adoptEndpoints(new EndpointConfig(B64.encodeToString(payload), B64.encodeToString(new byte[64])));
        // No key was set and nothing was stored under the base URLs preference, so the two
        // original URLs remain.
        assertNull(endpoints.endpointsKey);
        assertNull(endpoints.readString("endpoints_base_urls"));
        assertEquals(2, endpoints.getEndpoints().size());
    }

    @Test
    public void heartbeatAnswersKeepOnlyUsableSettings() throws Exception {
        JSONObject answer = new JSONObject()
                .put("entitlement", new JSONObject().put("payloadB64", "cA==").put("signatureB64", "cw=="))
                .put("loggedOut", false)
                .put("payChannels", new org.json.JSONArray().put("wechat").put(JSONObject.NULL).put(""))
                .put("supportQrUrl", "http://support.test/qr").put("maxDevicesPerAccount", 0).put("loggedInQuotaLimitSeconds", 1800)
                .put("endpoints", new JSONObject().put("payloadB64", "cA==").put("signatureB64", ""))
                .put("membership", new JSONObject().put("mode", "beta_group")
                        .put("betaGroup", new JSONObject().put("qrUrl", "https://group.test/qr").put("kind", "chat")))
                .put("quotaUsageLabel", new JSONObject().put("zh", "  ").put("en", ""))
                .put("heartbeat", new JSONObject().put("castingIntervalSeconds", 60));
        AppConfig config = (AppConfig) EntitlementUtil.parseEntitlement(answer.toString());
        // The null and empty channel entries are dropped.
        assertEquals(Arrays.asList("wechat"), config.payChannels);
        // The plain-http support QR URL is not kept.
        assertNull(config.supportQrUrl);
        // A device limit of 0 becomes null.
        assertNull(config.maxDevicesPerAccount);
        assertEquals(Long.valueOf(1800L), config.loggedInQuotaLimitSeconds);
        // an endpoints config without its signature is not kept
        assertNull(config.endpoints);
        assertEquals(MembershipMode.BETA_GROUP, config.membershipMode);
        // The kind chat maps to FEEDBACK.
        assertEquals(MembershipKind.FEEDBACK, config.betaGroup.kind);
        // Labels that are blank or empty in every language give no label at all.
        assertNull(config.quotaUsageLabel);
        assertEquals(Long.valueOf(60L), config.heartbeatCadence.castingIntervalSeconds);
        // Only the casting interval was sent, so the idle one stays null.
        assertNull(config.heartbeatCadence.idleIntervalSeconds);

        // the certificate and the logged-out flag are required
        answer.remove("loggedOut");
        assertEquals(new HeartbeatFailure("malformed heartbeat response"), EntitlementUtil.parseEntitlement(answer.toString()));
    }
}
