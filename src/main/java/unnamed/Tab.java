package unnamed;

import com.xingyuan.xingmucast.R;

/**
 * The main screen's tabs, in the order the tab row shows them: the overview (connection guide and cast status),
 * the profile and the settings. Written from its callers (MainScreenKt, ModeSwitchSuspend, ProfileSettingsPrefetchJob);
 * the tab row shows each with its label (a string resource) and icon (a Material icon name).
 */
public enum Tab {
    OVERVIEW(R.string.tab_overview, "home"),
    PROFILE(R.string.tab_profile, "person"),
    SETTINGS(R.string.tab_settings, "settings");

    /** The tabs in declaration order (kotlin's entries). */
    public static final EnumEntriesList ENTRIES = new EnumEntriesList(values());

    public final int label;
    public final String icon;

    Tab(int label, String icon) {
        this.label = label;
        this.icon = icon;
    }
}
