// Stand-in for the app's appearance setting values: follow the system, light or dark theme, each stored under its key.
package unnamed;

public enum AppearanceOption {
    SYSTEM("system"),
    LIGHT("light"),
    DARK("dark");

    /** The value stored in preferences under "appearance" (the settings page offers these keys). */
    public final String key;

    AppearanceOption(String key) {
        this.key = key;
    }
}
