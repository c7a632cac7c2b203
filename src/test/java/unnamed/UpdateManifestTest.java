/*
 * Tests the checking of signed update manifests. Each test builds a JSON manifest, signs its exact
 * bytes with an Ed25519 key held by the test instance, and passes the payload base64-encoded to
 * UpdateChecker.checkForUpdate, with 90 as the installed versionCode and NOW as the clock. The
 * public key is wrapped as a base64 SPKI string so that MultiTypeHolder can verify it. Each
 * outcome is told apart by its result class: UpdateAvailable, SameVersionUpdate,
 * NoUpdateAvailable, or UpdateCheckFailed with its reason text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;
import org.json.JSONObject;
import org.junit.Test;

/** UpdateChecker: a manifest is refused unless its signature verifies, then its fields decide the outcome. */
public class UpdateManifestTest {
    private static final Base64.Encoder B64 = Base64.getEncoder();
    /**
     * A fixed clock; manifest() sets notAfter one minute after it.
     */
    private static final long NOW = 1_764_600_000_000L;
    /**
     * 64 lowercase hex characters; its upper-case form is refused as a sha256 but still matches as
     * a suppressed hash.
     */
    private static final String SHA = "ab".repeat(32);
    /**
     * JUnit makes a new instance for each test method, so each test signs with its own random key.
     */
    private final Ed25519PrivateKeyParameters key = new Ed25519PrivateKeyParameters(new SecureRandom());
    private final ia1 verifier;
    private final String publicKey;

    public UpdateManifestTest() {
        // 44 bytes: the 12-byte Ed25519 SPKI header followed by the 32-byte raw public key.
        byte[] spki = new byte[44];
        System.arraycopy(MultiTypeHolder.SPKI_ED25519_HEADER, 0, spki, 0, 12);
        System.arraycopy(key.generatePublicKey().getEncoded(), 0, spki, 12, 32);
        publicKey = B64.encodeToString(spki);
        // The update controller's verifier: the config-signing key's Ed25519 check over the raw payload.
        MultiTypeHolder holder = new MultiTypeHolder(publicKey, (byte) 1);
        // Adapts MultiTypeHolder to the ia1 form the checker takes, casting both Object arguments
        // to byte[].
        verifier = (payload, signature) -> holder.verifySignature((byte[]) payload, (byte[]) signature);
    }

    private static byte[] manifest(int versionCode, String url, String sha256) throws Exception {
        return new JSONObject().put("typ", "update").put("v", 1).put("notAfter", NOW + 60_000).put("versionCode", versionCode)
                .put("versionName", "0." + versionCode).put("url", url).put("sha256", sha256).put("sizeBytes", 1000)
                .put("forceUpdate", true).toString().getBytes(StandardCharsets.UTF_8);
    }

    private String sign(byte[] payload) {
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(true, key);
        signer.update(payload, 0, payload.length);
        return B64.encodeToString(signer.generateSignature());
    }

    private UpdateCheckResult check(byte[] payload, String signature, String key, String suppressedSha) {
        // The manifest travels base64-encoded. The 90 is the installed versionCode that the newer,
        // same and older cases are measured against.
        return UpdateChecker.checkForUpdate(B64.encodeToString(payload), signature, true, key, verifier, 90, suppressedSha, NOW);
    }

    private static String refusal(UpdateCheckResult result) {
        // A result that is not a failure throws ClassCastException here, which fails the test.
        return ((UpdateCheckFailed) result).getReason();
    }

    @Test
    public void aManifestIsRefusedUnlessSignedByTheConfigKey() throws Exception {
        byte[] payload = manifest(91, "https://example.com/app.apk", SHA);
        String signature = sign(payload);
        // 91 is newer than the installed 90, so the check succeeds and carries the parsed
        // manifest.
        PendingUpdate update = (PendingUpdate) ((UpdateAvailable) check(payload, signature, publicKey, null)).update;
        assertEquals(91, update.versionCode);
        assertTrue(update.forceUpdate);

        // unsigned (the backend replacement signs nothing), tampered, and a build that carries no key
        assertEquals("signature does not verify", refusal(check(payload, "", publicKey, null)));
        byte[] tampered = manifest(91, "https://example.com/other.apk", SHA);
        // The payload differs only in its url, yet the old signature no longer verifies.
        assertEquals("signature does not verify", refusal(check(tampered, signature, publicKey, null)));
        assertTrue(refusal(check(payload, signature, "", null)).startsWith("this build has no config-signing public key"));
        // The payload is the same JSON with typ changed and is properly re-signed, so the refusal
        // comes from the type check, not from the signature.
        byte[] other = new JSONObject(new String(payload, StandardCharsets.UTF_8)).put("typ", "endpoints").toString()
                .getBytes(StandardCharsets.UTF_8);
        assertEquals("payload type is \"endpoints\", not \"update\"", refusal(check(other, sign(other), publicKey, null)));
    }

    @Test
    public void aVerifiedManifestMustBeNewerWithAnHttpsUrlAndASha256() throws Exception {
        byte[] older = manifest(89, "https://example.com/app.apk", SHA);
        // 89 is below the installed 90, which is plainly no update, not a failure.
        assertSame(NoUpdateAvailable.INSTANCE, check(older, sign(older), publicKey, null));
        // the installed versionCode again: a rebuild, unless its sha256 is the one to leave alone
        byte[] same = manifest(90, "https://example.com/app.apk", SHA);
        assertEquals(90, ((SameVersionUpdate) check(same, sign(same), publicKey, null)).getUpdate().versionCode);
        // The suppressed hash is given in upper case and still matches, so this comparison ignores
        // case.
        assertSame(NoUpdateAvailable.INSTANCE, check(same, sign(same), publicKey, SHA.toUpperCase()));

        byte[] http = manifest(91, "http://example.com/app.apk", SHA);
        assertEquals("url is not https", refusal(check(http, sign(http), publicKey, null)));
        // A url with the https scheme but no host gets a different reason from a plain http url.
        byte[] noHost = manifest(91, "https://", SHA);
        assertEquals("url is not a valid https url", refusal(check(noHost, sign(noHost), publicKey, null)));
        byte[] upperSha = manifest(91, "https://example.com/app.apk", SHA.toUpperCase());
        assertEquals("sha256 is not 64 lowercase hex chars", refusal(check(upperSha, sign(upperSha), publicKey, null)));
    }
}
