// Stand-in for the DLNA settings the renderer reads when it starts: the HTTP port ("dlna_port"; 0, unset or out
// of range means a free port chosen at start).
package unnamed;

import android.content.SharedPreferences;
import java.util.List;

public final class DlnaSettings {
    private DlnaSettings() {}

    public static final String PORT_KEY = "dlna_port";

    /** The keys of the DLNA settings. */
    public static final List entries = java.util.Collections.singletonList(PORT_KEY);

    /** The configured DLNA HTTP port, 1..65535, or 0 for a free one. */
    public static int load(SharedPreferences prefs) {
        int port = prefs.getInt(PORT_KEY, 0);
        return port >= 1 && port <= 65535 ? port : 0;
    }
}
