// Stand-in for a renamed grab-bag of static helpers under this name (shared helper; each member stands alone).
package unnamed;

import android.content.SharedPreferences;
import java.util.HashMap;

public final class SettingsReader {
    /** The app's settings read back: a copy of every stored preference. */
    public static SettingsSnapshot read(SharedPreferences preferences) {
        return new SettingsSnapshot(new HashMap<>(preferences.getAll()));
    }
}
