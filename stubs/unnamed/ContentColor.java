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

    /** The player screen's colour scheme: the theme's default roles (the app's own player colours are not in the first commit). */
    public static final m60 PLAYER_SCHEME = ThemeColors.createColorScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 7);

    /** The fill of a highlighted player control: the current scheme's primary colour. */
    public static long highlightBackground(Composer composer) {
        return ((m60) composer.consume(ThemeColors.primaryKey)).a;
    }

    /** The text colour of a highlighted player control: the current scheme's onPrimary colour. */
    public static long highlightContent(Composer composer) {
        return ((m60) composer.consume(ThemeColors.primaryKey)).b;
    }

    /** The app's dark-theme local: true when the theme is dark; where no host provides it, the system's night mode. */
    public static final LocalKey darkThemeKey = new LocalKey(() -> (android.content.res.Resources.getSystem().getConfiguration().uiMode
            & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES, (byte) 1);
}
