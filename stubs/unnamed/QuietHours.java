// Stand-in for the app's overlay theme helpers, renamed: the overlay's text styles and colours, taken from the current
// material typography (ik4.a) and colour scheme (ThemeColors.primaryKey).
package unnamed;

public final class QuietHours {
    private QuietHours() {}

    /** The overlay's text styles: title (titleLarge), body (bodyMedium) and caption (bodySmall). */
    public static final class Styles {
        public final TextStyle titleStyle;
        public final TextStyle bodyStyle;
        public final TextStyle captionStyle;

        Styles(fk4 typography) {
            this.titleStyle = typography.g;
            this.bodyStyle = typography.k;
            this.captionStyle = typography.l;
        }
    }

    /** The overlay's colours: title (onSurface), secondary text (onSurfaceVariant) and accent (primary). */
    public static final class Colors {
        public final long titleColor;
        public final long secondaryColor;
        public final long accentColor;

        Colors(m60 scheme) {
            this.titleColor = scheme.q;
            this.secondaryColor = scheme.s;
            this.accentColor = scheme.a;
        }
    }

    public static Styles typography(Composer composer) {
        return new Styles((fk4) composer.consume(ik4.a));
    }

    public static Colors colors(Composer composer) {
        return new Colors((m60) composer.consume(ThemeColors.primaryKey));
    }
}
