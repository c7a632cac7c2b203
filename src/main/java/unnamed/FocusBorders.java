package unnamed;

/**
 * The app's focus border for TV screens: a focused layout gets a border of the given shape (colour 0: the theme's). The border
 * is drawing only, which the plain renderer does not do, so the layout's modifier is handed back as it is.
 */
public final class FocusBorders {
    private FocusBorders() {
    }

    public static ModifierChain focusBorder(ModifierChain modifier, Object shape, long color, Composer composer, int changed, int defaults) {
        return modifier;
    }
}
