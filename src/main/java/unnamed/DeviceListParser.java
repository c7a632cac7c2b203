package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads GET /v1/account/devices: {"accountId", "devices": [{"deviceId", "name", "current"}]}. */
public final class DeviceListParser {
    private DeviceListParser() {
    }

    /** The list, or a DeviceFailure when the answer cannot be read; a device without a name keeps an empty one. */
    public static DeviceResult parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            JSONArray devices = json.getJSONArray("devices");
            List<AuthorizedDevice> items = new ArrayList<>(devices.length());
            for (int i = 0; i < devices.length(); i++) {
                JSONObject device = devices.getJSONObject(i);
                items.add(new AuthorizedDevice(device.getLong("deviceId"), device.optString("name", ""), device.optBoolean("current", false)));
            }
            return new DeviceListResult(json.getLong("accountId"), items);
        } catch (JSONException e) {
            return new DeviceFailure("malformed device list response");
        }
    }
}
