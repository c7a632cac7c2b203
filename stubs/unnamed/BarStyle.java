// Stand-in for androidx.activity.SystemBarStyle with transparent scrims: a night mode and how to tell dark bars from resources.
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class BarStyle {
    /** UiModeManager's night mode: 0 auto, 1 no (light), 2 yes (dark). */
    public final int nightMode;
    public final Function1<Resources, Boolean> detectDarkMode;

    public BarStyle(int nightMode, Function1<Resources, Boolean> detectDarkMode) {
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }
}
