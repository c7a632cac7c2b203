/*
 * Validates a signed update manifest and turns it into an update decision. verifyManifest checks
 * the feature flag, the key, the base64 input, a 4096-byte cap, the signature, the JSON type, the
 * schema version and the expiry. parseManifest then checks the version, the https URL, the sha256
 * format and the size, and builds a PendingUpdate. checkForUpdate maps that outcome to available,
 * same-version, no-update or failed. Each rejection carries a readable reason; the remaining
 * helpers name failure stages and compare or key pending updates.
 */
package unnamed;

import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.Locale;

import kotlin.text.Regex;
import okhttp3.HttpUrl;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class UpdateChecker {
    /**
     * Regex.matches tests the whole string, so only exactly 64 lowercase hex characters pass;
     * uppercase letters fail.
     */
    public static final Regex SHA256_PATTERN = new Regex("[0-9a-f]{64}");
    public static final LinkedHashSet RETRYABLE_ERROR_CODES = tw3.d0(tw3.e0(new Integer[]{-2, -7, -8, -9, -12, -16, -25, -111}), (Iterable) w50.F0(new ip1(-109, -100, 1)));

    public static UpdateCheckResult checkForUpdate(String payloadB64, String signatureB64, boolean featureEnabled, String publicKeyBase64, ia1 verifier, int installedVersionCode, String suppressedVersionName, long nowMs) {
        publicKeyBase64.getClass();
        // allowSameVersion is true here, so an equal versionCode passes parsing and is judged
        // below.
        ManifestResult result = parseManifest(payloadB64, signatureB64, featureEnabled, publicKeyBase64, verifier, installedVersionCode, nowMs, true);
        if (result instanceof ManifestRejected) {
            ManifestRejected rejected = (ManifestRejected) result;
            // notNewer is set true only by the version check. Such a rejection therefore means no
            // update, while any other rejection is a failed check.
            return !rejected.notNewer ? new UpdateCheckFailed(rejected.reason) : NoUpdateAvailable.INSTANCE;
        } else if (result instanceof ManifestAccepted) {
            PendingUpdate update = ((ManifestAccepted) result).getUpdate();
            // Only a strictly newer version is offered as available; an equal version reaches the
            // next line.
            if (update.versionCode > installedVersionCode) {
                return new UpdateAvailable(update);
            }
            // For an equal version the result is SameVersionUpdate, unless suppressedVersionName
            // equals the update's sha256 ignoring case, which gives NoUpdateAvailable.
            return (suppressedVersionName == null || !equalsIgnoreCaseNonEmpty(update.sha256, suppressedVersionName)) ? new SameVersionUpdate(update) : NoUpdateAvailable.INSTANCE;
        } else {
            Assertions.noWhenBranchMatched();
            return null;
        }
    }

    public static String stageName(UpdateFailure failure) {
        failure.getClass();
        // The mapping follows the declaration order of UpdateFailure, so reordering its constants
        // changes the names returned. Ordinals above 8 reach the no-branch assertion.
        switch (failure.ordinal()) {
            case 0: {
                return "download";
            }
            case 1: {
                return "storage";
            }
            case 2: {
                return "checksum";
            }
            case 3: {
                return "signature";
            }
            case 4: {
                return "package_mismatch";
            }
            case 5: {
                return "permission";
            }
            case 6: {
                return "no_installer";
            }
            case 7: {
                return "install_blocked";
            }
            case 8: {
                return "installer_failed";
            }
            default: {
                Assertions.noWhenBranchMatched();
                return null;
            }
        }
    }

    public static String cacheKey(PendingUpdate pendingUpdate) {
        int versionCode = pendingUpdate.versionCode;
        // Lowercasing with Locale.ROOT makes the key ignore hash case, matching isSameRelease. The
        // key joins versionCode, hash, size and url with colons, for example 7:<hash>:2048:<url>.
        String lowerCase = pendingUpdate.sha256.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return versionCode + ":" + lowerCase + ":" + pendingUpdate.sizeBytes + ":" + pendingUpdate.url;
    }

    public static boolean isSameRelease(PendingUpdate pendingUpdate, PendingUpdate pendingUpdate2) {
        pendingUpdate2.getClass();
        // A null first update is treated as a different release, while the second must be
        // non-null. url must match exactly, but sha256 may differ in case.
        return pendingUpdate != null && pendingUpdate.versionCode == pendingUpdate2.versionCode && pendingUpdate.url.equals(pendingUpdate2.url) && pendingUpdate.sha256.equalsIgnoreCase(pendingUpdate2.sha256) && pendingUpdate.sizeBytes == pendingUpdate2.sizeBytes;
    }

    public static boolean equalsIgnoreCaseNonEmpty(String str, String str2) {
        str2.getClass();
        // An empty first string never matches, not even an empty second string. A null second
        // string throws.
        return str.length() > 0 && str.equalsIgnoreCase(str2);
    }

    public static ManifestResult parseManifest(String payloadB64, String signatureB64, boolean featureEnabled, String publicKeyBase64, ia1 verifier, int installedVersionCode, long nowMs, boolean allowSameVersion) {
        PayloadCheck check = verifyManifest(payloadB64, signatureB64, featureEnabled, publicKeyBase64, verifier, nowMs);
        if (check instanceof PayloadRejected) {
            return ((PayloadRejected) check).getResult();
        }
        if (check instanceof VerifiedPayload) {
            VerifiedPayload verified = (VerifiedPayload) check;
            JSONObject json = verified.json;
            long notAfter = verified.notAfter;
            int versionCode = json.optInt("versionCode", 0);
            // A missing versionCode reads as 0. With allowSameVersion false, an equal versionCode
            // is rejected as well. These rejections set notNewer true and carry the parsed
            // versionCode.
            if (versionCode < installedVersionCode || (versionCode == installedVersionCode && !allowSameVersion)) {
                return new ManifestRejected(ColorFormatter.concatInts(versionCode, installedVersionCode, "versionCode ", " is not newer than installed "), true, Integer.valueOf(versionCode));
            }
            String url = json.optString("url", "");
            url.getClass();
            // The prefix check alone is not enough: the URL must also parse with an https scheme
            // and a non-empty host. A parse exception counts as invalid.
            if (!l64.i0(url, "https://", false)) {
                return new ManifestRejected("url is not https", false, (Integer) null);
            }
            HttpUrl parsedUrl = null;
            try {
                HttpUrl.Builder builder = new HttpUrl.Builder();
                builder.parse$okhttp(null, url);
                parsedUrl = builder.build();
            } catch (IllegalArgumentException ignored) {
            }
            if (parsedUrl == null || !oq1.m(parsedUrl.scheme(), "https") || parsedUrl.host().length() == 0) {
                return new ManifestRejected("url is not a valid https url", false, (Integer) null);
            }
            String sha256 = json.optString("sha256", "");
            sha256.getClass();
            if (!SHA256_PATTERN.matches(sha256)) {
                return new ManifestRejected("sha256 is not 64 lowercase hex chars", false, (Integer) null);
            }
            long sizeBytes = json.optLong("sizeBytes", 0);
            // The size must lie within 1..524288000 bytes, which is 500 * 1048576; a missing size
            // reads as 0 and fails.
            if (sizeBytes < 1 || sizeBytes > 500 * 1048576) {
                return new ManifestRejected(SystemUtils.concatWithLong("sizeBytes ", sizeBytes, " is outside 1..524288000"), false, (Integer) null);
            }
            String versionName = json.optString("versionName", "");
            versionName.getClass();
            String notes = json.optString("notes", "");
            notes.getClass();
            if (e64.u0(notes)) {
                notes = null;
            }
            long issuedAt = json.optLong("issuedAt", 0);
            // forceUpdate counts only when the JSON value is exactly the boolean true; a string
            // "true" or a missing key gives false. issuedAt defaults to 0, and notAfter comes from
            // the verified payload.
            return new ManifestAccepted(new PendingUpdate(versionCode, versionName, url, sha256, sizeBytes, notes, issuedAt, notAfter, oq1.m(json.opt("forceUpdate"), Boolean.TRUE)));
        }
        Assertions.noWhenBranchMatched();
        return null;
    }

    /**
     * Wraps a reason as a rejection with notNewer false, so that payload problems count as
     * failures, not as no update.
     */
    public static final PayloadRejected failure(String str) {
        return new PayloadRejected(new ManifestRejected(str, false, (Integer) null));
    }

    public static PayloadCheck verifyManifest(String payloadB64, String signatureB64, boolean featureEnabled, String publicKeyBase64, ia1 verifier, long nowMs) {
        if (!featureEnabled) {
            return failure("self-update is disabled in this build");
        }
        if (e64.u0(publicKeyBase64)) {
            return failure("this build has no config-signing public key (xingmuConfigSigningPublicKeyB64 was blank or unusable at build time) -- self-update can never work in this APK, rebuild it with the key and sideload once");
        }
        byte[] signature = null;
        byte[] payload = null;
        // A failed decode leaves its array null, so both inputs are tried before one combined
        // error is reported.
        try {
            payload = Base64.getDecoder().decode(payloadB64);
        } catch (IllegalArgumentException ignored) {
        }
        try {
            signature = Base64.getDecoder().decode(signatureB64);
        } catch (IllegalArgumentException ignored) {
        }
        if (payload == null || signature == null) {
            return failure("not valid base64");
        }
        // The size cap is applied before the verifier runs, so an oversized payload is never
        // passed to it.
        if (payload.length > 4096) {
            return failure("payload is " + payload.length + " bytes, over the 4096-byte cap");
        } else if (!((Boolean) verifier.invoke(payload, signature)).booleanValue()) {
            return failure("signature does not verify");
        } else {
            try {
                // The bytes are decoded as text with charset y30.a only after the signature has
                // verified.
                JSONObject json = new JSONObject(new String(payload, y30.a));
                // A null or missing typ becomes an empty string, which then fails the type check.
                String type = json.isNull("typ") ? "" : json.optString("typ", "");
                if (!oq1.m(type, "update")) {
                    return failure("payload type is \"" + type + "\", not \"update\"");
                }
                // A missing v reads as -1 and is rejected like every value other than 1.
                int schemaVersion = json.optInt("v", -1);
                if (schemaVersion != 1) {
                    return failure("unsupported schema v=" + schemaVersion);
                }
                long notAfter = json.optLong("notAfter", 0);
                // Expiry includes notAfter itself: nowMs equal to notAfter still passes. A missing
                // notAfter reads as 0 and fails for any positive nowMs.
                if (nowMs > notAfter) {
                    return failure("already expired (notAfter=" + notAfter + ")");
                }
                return new VerifiedPayload(json, notAfter);
            } catch (JSONException ignored) {
                return failure("payload is not JSON");
            }
        }
    }
}
