// Stand-in for an R8-merged group of lambdas over a JSONObject, chosen by kind; kind 9 reads the quota wording: the
// text of a PitchKeys key in a language ("zh", "en"), from {"<key>": {"<language>": text}}, null when absent or empty.
package unnamed;

import org.json.JSONObject;

public final class JsonObjectLambda implements TwoArgFunction {
    public final JSONObject json;
    public final byte kind;

    public JsonObjectLambda(JSONObject json, byte kind) {
        this.json = json;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key, Object language) {
        if (kind != 9) {
            throw new IllegalStateException("no JSON lambda of kind " + kind);
        }
        JSONObject texts = json.optJSONObject(((PitchKeys) key).b());
        if (texts == null || texts.isNull((String) language)) {
            return null;
        }
        String text = texts.optString((String) language, "");
        return text.isEmpty() ? null : text;
    }
}
