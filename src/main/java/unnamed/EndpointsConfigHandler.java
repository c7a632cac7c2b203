/*
 * Validates a signed endpoints configuration and, when it is acceptable and newer than what is
 * stored, writes it to shared preferences. It also removes an apply observer from a shared
 * registry and acts as an OkHttp event listener factory. The single owner object plays a different
 * role for each of these three methods and each one casts it, so calling a method whose role does
 * not match throws ClassCastException. Config validation runs entirely under the selector's
 * monitor, and each failed check reports a reason through rejectDeliveredConfig and returns with
 * nothing stored.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.IntIterator;
import kotlin.text.Charsets;
import kotlin.ranges.IntRange;
import okhttp3.Call;
import okhttp3.EventListener;

public final class EndpointsConfigHandler implements EventListener.Factory {

    public final Object owner; // an EndpointSelector, a TwoArgFunction or an EventListener, depending on use

    public EndpointsConfigHandler(Object obj) {
        this.owner = obj;
    }

    /**
     * Checks run in a fixed order: decode, size cap, signature over the raw bytes, then the JSON
     * fields, so no JSON is parsed until the signature holds.
     */
    public void adoptEndpoints(EndpointConfig config) {
        EndpointSelector endpointSelector = (EndpointSelector) this.owner;
        // Throws NullPointerException on a null config before the lock is taken.
        config.getClass();
        String p1 = config.payloadB64;
        String p2 = config.signatureB64;
        synchronized (endpointSelector) {
            MultiTypeHolder signatureVerifier = endpointSelector.endpointsKey;
            // Without a verification key the config is dropped silently, with no rejection reason
            // reported.
            if (signatureVerifier == null) {
                return;
            }

            byte[] payloadBytes;
            try {
                payloadBytes = Base64.getDecoder().decode(p1);
            } catch (IllegalArgumentException e) {
                payloadBytes = null;
            }
            byte[] sigBytes = null;
            try {
                sigBytes = Base64.getDecoder().decode(p2);
            } catch (IllegalArgumentException e) {
                sigBytes = null;
            }
            if (payloadBytes == null || sigBytes == null) {
                endpointSelector.rejectDeliveredConfig("not valid base64");
                return;
            }
            if (payloadBytes.length > 4096) {
                endpointSelector.rejectDeliveredConfig("payload is " + payloadBytes.length + " bytes, over the 4096-byte cap");
                return;
            }
            if (!signatureVerifier.verifySignature(payloadBytes, sigBytes)) {
                endpointSelector.rejectDeliveredConfig("signature does not verify");
                return;
            }
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(new String(payloadBytes, Charsets.UTF_8));
            } catch (JSONException e) {
                endpointSelector.rejectDeliveredConfig("payload is not JSON");
                return;
            }
            String typ;
            if (jsonObject.isNull("typ")) {
                typ = "";
            } else {
                 typ = jsonObject.optString("typ", "");
            }
            if (!ArgListsKt.areEqual(typ, "endpoints")) {
                endpointSelector.rejectDeliveredConfig("payload type is \"" + typ + "\", not \"endpoints\"");
                return;
            }
            // A missing v reads as -1 and is rejected; only schema 1 passes.
            int v = jsonObject.optInt("v", -1);
            if (v != 1) {
                endpointSelector.rejectDeliveredConfig("unsupported schema v=" + v);
                return;
            }
            // A missing version reads as -1, which passes this upper bound but fails the
            // newer-than check below, because the resolved stored version is never below 0.
            long version = jsonObject.optLong("version", -1L);
            if (version > 1000000000L) {
                endpointSelector.rejectDeliveredConfig("version " + version + " is above the 1000000000 bound");
                return;
            }

            long storedVersionLong = endpointSelector.readLong("endpoints_version");
            Long storedVersion = storedVersionLong;
            // A stored version outside 0..1000000000 is treated as 0.
            if (storedVersion != null && (storedVersionLong < 0L || storedVersionLong > 1000000000L)) {
                storedVersion = null;
            }
            long resolvedVersion = storedVersion == null ? 0L : storedVersion;

            long issuedAt = jsonObject.optLong("issuedAt", 0L);
            long storedIssuedAt = endpointSelector.readLong("endpoints_issued_at");
            // A negative stored issuedAt counts as 0.
            if (storedIssuedAt < 0) {
                storedIssuedAt = 0L;
            }

            // Accepts a strictly higher version, or the same version with a strictly later
            // issuedAt; with stored 3 / 100, incoming 4 / 0 and 3 / 101 pass, while 3 / 100 and 2
            // / 999 are rejected.
            if (!(version >= resolvedVersion) || (version == resolvedVersion && !(issuedAt > storedIssuedAt))) {
                endpointSelector.rejectDeliveredConfig("version " + version + " / issuedAt " + issuedAt + " is not newer than stored " + resolvedVersion + " / " + storedIssuedAt);
                return;
            }

            long notAfter = jsonObject.optLong("notAfter", 0L);
            // The clock result is compared directly with notAfter, so both must use the same unit;
            // a missing notAfter defaults to 0 and counts as expired for any positive clock value.
            if (((Number) endpointSelector.clock.invoke()).longValue() > notAfter) {
                endpointSelector.rejectDeliveredConfig("already expired (notAfter=" + notAfter + ")");
                return;
            }

            JSONArray baseUrlsArray = jsonObject.optJSONArray("baseUrls");
            if (baseUrlsArray == null) {
                endpointSelector.rejectDeliveredConfig("no baseUrls");
                return;
            }
            int length = baseUrlsArray.length();
            // Only 1 to 8 entries are allowed.
            if (length == 0 || length > 8) {
                endpointSelector.rejectDeliveredConfig("baseUrls has " + length + " entries");
                return;
            }

            IntRange range = MathUtils.range(0, length);
            // Every entry is read as a string, with an empty string as fallback, before any entry
            // is validated.
            ArrayList urls = new ArrayList(CollectionSizes.sizeOrDefault(range));
            Iterator it = range.iterator();
            while (((IntIterator) it).hasNext()) {
                urls.add(baseUrlsArray.optString(((IntIterator) it).nextInt(), ""));
            }

            if (!urls.isEmpty()) {
                Iterator iter = urls.iterator();
                while (true) {
                    if (!iter.hasNext()) { break; }
                    String urlStr = (String) iter.next();
                    urlStr.getClass();
                    // One unacceptable URL rejects the whole config, so nothing partial is stored.
                    if (!ColorKt.isAcceptedBaseUrl(urlStr)) {
                        endpointSelector.rejectDeliveredConfig("baseUrls contains an unusable URL");
                        return;
                    }
                }
            }

            // All four keys go into one editor and are applied together; apply updates the
            // in-memory preferences at once and writes to disk in the background.
            SharedPreferences.Editor edit = endpointSelector.prefs.edit();
            edit.putLong("endpoints_version", version);
            edit.putLong("endpoints_issued_at", issuedAt);
            edit.putLong("endpoints_not_after", notAfter);
            // The URLs are stored as one comma-joined string.
            edit.putString("endpoints_base_urls", ListUtils.joinToString(urls, ",", null, null, null, 62));
            edit.apply();
            endpointSelector.reporter.invoke("adopted endpoints config version " + version + " (" + urls.size() + " base URLs, valid until " + notAfter + ")");
        }
    }

    /**
     * Removes only the first observer equal to the owner, copying the rest into a new list that
     * replaces the shared one under the registry lock, so a list already handed to a reader is not
     * modified. With no match, the list is replaced by an equal copy.
     */
    public void clearSubscribers() {
        TwoArgFunction listenerFunction = (TwoArgFunction) this.owner;
        synchronized (SnapshotRegistry.lock) {
            Iterable all = SnapshotRegistry.applyObservers;
            ArrayList mutable = new ArrayList(CollectionSizes.sizeOrDefault(all));
            boolean removed = false;
            Iterator it = all.iterator();
            while (it.hasNext()) {
                Object current = it.next();
                if (!removed && ArgListsKt.areEqual(current, listenerFunction)) {
                    removed = true;
                } else {
                    mutable.add(current);
                }
            }
            SnapshotRegistry.applyObservers = mutable;
        }
    }

    @Override
    public EventListener create(Call call) {
        return (EventListener) this.owner;
    }
}
