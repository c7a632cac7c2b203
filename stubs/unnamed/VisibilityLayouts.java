// Stand-in for a renamed grab-bag of the player screen's Compose helpers (each member stands alone): AnimatedVisibility (UiHelpers'), the bottom bar's background and Modifier.windowInsetsPadding.
package unnamed;

public final class VisibilityLayouts {
    private VisibilityLayouts() {}

    /** The bottom bar's background: the player's bottom scrim. */
    public static final Image BOTTOM_BAR_STYLE = PlayerActionsKt.BOTTOM_SCRIM_BRUSH;

    public static void animatedVisibility(boolean visible, ModifierChain modifier, Object enter, Object exit, String label,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        UiHelpers.animatedVisibility(visible, modifier == null ? ModifierChain.EMPTY : modifier, enter, exit, label, content, composer,
                changed, defaults);
    }

    /** modifier.background(brush). */
    public static ModifierChain styled(ModifierChain modifier, Image brush) {
        return ModifierBuilder.backgroundBrush(modifier, brush);
    }

    /** The element of Modifier.windowInsetsPadding(insets): the content is padded by the insets. */
    public static final class InsetsPaddingElement implements ModifierElement {
        public final wu4 insets;

        public InsetsPaddingElement(wu4 insets) {
            this.insets = insets;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof InsetsPaddingElement && ((InsetsPaddingElement) other).insets.equals(insets);
        }

        @Override
        public int hashCode() {
            return insets.hashCode();
        }
    }

    /** modifier.windowInsetsPadding(insets). */
    public static ModifierChain insetsPadding(ModifierChain modifier, wu4 insets) {
        return modifier.then(new InsetsPaddingElement(insets));
    }
}
