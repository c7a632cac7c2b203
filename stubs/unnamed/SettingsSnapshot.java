// Stand-in for the app's settings snapshot: every stored preference, copied when it is read.
package unnamed;

import java.util.Map;

public final class SettingsSnapshot {
    public final Map<String, ?> values;

    public SettingsSnapshot(Map<String, ?> values) {
        this.values = values;
    }
}
