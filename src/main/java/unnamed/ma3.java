package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the answer to POST /v1/auth/qr (SuspendAction kind 8): the scene to show, web or sdk mode. */
public final class ma3 {
    private ma3() {
    }

    /**
     * {"sceneId", "mode" ("web" or "sdk"), "qrContent"?, "expiresInSeconds"?, "sdk"? {"appId", "scope", "nonceStr",
     * "timestamp", "signature"}}; an answer that cannot be read is a QrFailure.
     */
    public static PairingOutcome x(String text) {
        try {
            JSONObject json = new JSONObject(text);
            JSONObject sdkJson = json.optJSONObject("sdk");
            SdkVersion sdk = sdkJson == null ? null : new SdkVersion(sdkJson.getString("appId"), sdkJson.getString("scope"),
                    sdkJson.getString("nonceStr"), sdkJson.getString("timestamp"), sdkJson.getString("signature"));
            PairMode mode = "sdk".equals(json.getString("mode")) ? PairMode.SDK : PairMode.WEB;
            String qrContent = json.optString("qrContent", "");
            return new ScenePairResult(json.getString("sceneId"), qrContent.isEmpty() ? null : qrContent,
                    json.optLong("expiresInSeconds", 0L), mode, sdk);
        } catch (JSONException e) {
            return new QrFailure("malformed qr create response");
        }
    }
}
