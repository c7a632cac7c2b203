// Stand-in for Compose material3's Surface (obfuscated name kept): a box clipped to its shape and filled with its colour, whose content takes the content colour (given, or the one the theme pairs with the fill); nothing is drawn.
package unnamed;

public final class h84 {
    private h84() {
    }

    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, border, content, composer, changed, defaults): bit 0
     * of defaults leaves the modifier empty, bit 3 the content colour to the one the theme pairs with the fill (ThemeColors.currentContentColorFor).
     */
    public static void a(ModifierChain modifier, RoundedShape shape, long color, long contentColor, float tonalElevation, Object border,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        ModifierChain base = (defaults & 1) != 0 || modifier == null ? ModifierChain.EMPTY : modifier;
        long onColor = (defaults & 8) != 0 ? ThemeColors.currentContentColorFor(color, composer) : contentColor;
        composer.startProviders(new ProvidedValue[] {gc0.a.provides(new Color(onColor))});
        ModifierBuilder.box(ModifierBuilder.background(OverlayUtils.clip(base, shape), color, shape), null, content, composer, 0, 2);
        composer.endProviders();
    }
}
