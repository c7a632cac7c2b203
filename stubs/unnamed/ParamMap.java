// Stand-in for a JSON object builder of request parameters (kept in insertion order; toString gives the JSON text).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParamMap {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    /** An unmodifiable copy. */
    public ParamMap build() {
        ParamMap built = new ParamMap();
        built.values.putAll(values);
        return built;
    }

    @Override
    public String toString() {
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (json.length() > 1) {
                json.append(',');
            }
            json.append(StringValue.quote(entry.getKey())).append(':').append(entry.getValue());
        }
        return json.append('}').toString();
    }
}
