// Stand-in for Compose material3's MaterialTheme, renamed: composes content with the theme's colour scheme (ThemeColors.primaryKey) and typography (ik4.a) provided, and its bodyLarge as LocalTextStyle; no other theme local is read here.
package unnamed;

public final class ComposableHost {
    private ComposableHost() {
    }

    /** MaterialTheme(colorScheme, motionScheme, shapes, typography, content, composer, changed). */
    public static void compose(m60 colorScheme, RecomposerHandle motionScheme, ComposableScope shapes, fk4 typography,
            ComposableBlock content, Composer composer, int changed) {
        composer.startProviders(new ProvidedValue[] {ThemeColors.primaryKey.provides(colorScheme), ik4.a.provides(typography)});
        // ProvideTextStyle(typography.bodyLarge): the current text style merged with the body style.
        TextStyle merged = ((TextStyle) composer.consume(LocalTextStyle.local)).merge(typography.j);
        composer.startProviders(new ProvidedValue[] {LocalTextStyle.local.provides(merged)});
        content.invoke(composer, (changed >> 12) & 14);
        composer.endProviders();
        composer.endProviders();
    }

    /**
     * MaterialTheme$default(colorScheme, shapes, typography, content, composer, changed, defaults): bit 1 of defaults
     * leaves the shapes and bit 2 the typography to the theme above (the current ik4.a).
     */
    public static void materialTheme(m60 colorScheme, ComposableScope shapes, fk4 typography, ComposableBlock content,
            Composer composer, int changed, int defaults) {
        fk4 type = (defaults & 4) != 0 || typography == null ? (fk4) composer.consume(ik4.a) : typography;
        compose(colorScheme, null, shapes, type, content, composer, changed);
    }

    /**
     * MaterialTheme$default as MainContentLambda names it: show(colorScheme, shapes, typography, content, composer,
     * changed, defaults); a typography that is not an fk4 (or bit 2 of defaults) leaves the theme's own.
     */
    public static void show(m60 colorScheme, ComposableScope shapes, Object typography, ComposableBlock content,
            Composer composer, int changed, int defaults) {
        materialTheme(colorScheme, shapes, typography instanceof fk4 ? (fk4) typography : null, content, composer, changed,
                typography instanceof fk4 ? defaults : defaults | 4);
    }
}
