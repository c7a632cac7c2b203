// Stand-in for a renamed grab-bag of Compose helpers (shared helper; each member stands alone): AnimatedVisibility and Modifier.clickable.
package unnamed;

public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults): while visible, a
     * box with the modifier holds the content (a one-parameter composable lambda on the AnimatedVisibilityScope,
     * ActionData); the fades jump to their end, so hidden content leaves at once.
     */
    public static void animatedVisibility(boolean visible, ModifierChain modifier, Object enter, Object exit, String label,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            ModifierBuilder.box(modifier == null ? ModifierChain.EMPTY : modifier, null,
                    (c, f) -> content.compose(ActionData.INSTANCE, (Composer) c, 0), composer, 0, 2);
        }
        composer.endReplaceGroup();
    }

    /** The element of Modifier.clickable: keeps the click handler and the interaction source it reports presses to. */
    public static final class ClickableElement implements ModifierElement {
        public final InteractionSource interactionSource;
        public final Object indication;
        public final boolean enabled;
        public final Object role;
        public final ZeroArgFunction onClick;

        public ClickableElement(InteractionSource interactionSource, Object indication, boolean enabled, Object role, ZeroArgFunction onClick) {
            this.interactionSource = interactionSource;
            this.indication = indication;
            this.enabled = enabled;
            this.role = role;
            this.onClick = onClick;
        }

        /** A click (a tap or the select key): a press and its release go to the source, then the handler runs. */
        public void performClick() {
            if (!enabled) {
                return;
            }
            if (interactionSource != null) {
                PressInteraction press = new PressInteraction(null);
                interactionSource.tryEmit(press);
                interactionSource.tryEmit(new PressInteraction(press));
            }
            onClick.invoke();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ClickableElement)) {
                return false;
            }
            ClickableElement e = (ClickableElement) other;
            return e.interactionSource == interactionSource && java.util.Objects.equals(e.indication, indication)
                    && e.enabled == enabled && java.util.Objects.equals(e.role, role) && e.onClick == onClick;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(interactionSource, indication, enabled, role, onClick);
        }
    }

    /**
     * modifier.clickable(interactionSource, indication, enabled, role, onClick) with Kotlin's default mask: bit 2 leaves
     * enabled true, bit 3 the click label and bit 4 the role unset.
     */
    public static ModifierChain clickable(ModifierChain modifier, InteractionSource interactionSource, Object indication,
            boolean enabled, Object role, ZeroArgFunction onClick, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        Object theRole = (defaults & 16) != 0 ? null : role;
        return modifier.then(new ClickableElement(interactionSource, indication, on, theRole, onClick));
    }
}
