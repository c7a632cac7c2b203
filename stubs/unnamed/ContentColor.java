// Stand-in for the app's theme helpers, renamed; only the appearance parsing is written yet: the stored
// "appearance" preference read as an AppearanceOption.
package unnamed;

public final class ContentColor {
    private ContentColor() {
    }

    /** The option stored under key; an unknown key reads as DARK, the setting's default. */
    public static AppearanceOption parse(String key) {
        for (AppearanceOption option : AppearanceOption.values()) {
            if (option.key.equals(key)) {
                return option;
            }
        }
        return AppearanceOption.DARK;
    }
}
