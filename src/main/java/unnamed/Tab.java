package unnamed;

/**
 * The main screen's tabs, in the order the tab row shows them: the overview (connection guide and cast status),
 * the profile and the settings. Written from its callers (MainScreenKt, ModeSwitchSuspend, ProfileSettingsPrefetchJob);
 * the label and icon that the tab row reads wait for MainScreenKt.
 */
public enum Tab {
    OVERVIEW,
    PROFILE,
    SETTINGS
}
