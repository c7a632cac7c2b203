// Stand-in for the app's receiver startup mode (start on boot, on app launch, or manually), renamed; e lists the entries in order.
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum StartupMode {
    BOOT,
    APP_LAUNCH,
    MANUAL;

    /** The entries, in declaration order. */
    public static final List<StartupMode> e = Arrays.asList(values());
}
