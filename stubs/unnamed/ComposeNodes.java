// Stand-in for the app's theme-colour accessor as MainScreenKt names it (MaterialTheme.colorScheme), renamed: the container (primaryContainer) and accent (primary) colours of the scheme the composition provides.
package unnamed;

public final class ComposeNodes {
    private ComposeNodes() {}

    public static final class Scheme {
        public final ThemeColor containerColor;
        public final ThemeColor accentColor;

        Scheme(m60 scheme) {
            containerColor = new ThemeColor(scheme.c);
            accentColor = new ThemeColor(scheme.a);
        }
    }

    public static Scheme colorScheme(Composer composer) {
        return new Scheme((m60) composer.consume(ThemeColors.primaryKey));
    }
}
