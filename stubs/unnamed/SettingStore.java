// Stand-in for the app's setting reader, renamed: a boolean setting's stored value, or its default when none is stored.
package unnamed;

import android.content.SharedPreferences;

public final class SettingStore {
    public static boolean readFlag(SharedPreferences preferences, Setting setting) {
        return preferences.getBoolean(setting.key, setting.defaultValue);
    }
}
