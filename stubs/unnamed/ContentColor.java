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

    /** The app's dark-theme composition local: true while the dark appearance applies (MainContent provides it). */
    public static final LocalKey darkThemeKey = new LocalKey(() -> Boolean.FALSE, (byte) 1);

    /** Title text: the current scheme's primary colour (te4.h). */
    public static long primary(Composer composer) {
        return te4.h(composer);
    }

    /** Secondary text: the current scheme's onSurfaceVariant colour. */
    public static long secondary(Composer composer) {
        return ((m60) composer.consume(ThemeColors.primaryKey)).s;
    }
}
