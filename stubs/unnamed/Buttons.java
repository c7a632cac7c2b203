// Stand-in for the app's button composable as the membership screen names it, renamed: hands on to ActionButton.
package unnamed;

public final class Buttons {
    private Buttons() {}

    public static void button(ZeroArgFunction onClick, ModifierChain modifier, boolean enabled, Object shape, Object colors, Object padding,
            TwoArgFunction label, Composer composer, int changed, int defaults) {
        ActionButton.button(onClick, modifier, enabled, shape, colors, padding, label, composer, changed, defaults);
    }

    /** The shape of the membership screen's option chips (a full pill); a drawing input only. */
    public static final RoundedShape SHAPE = CornerShapes.full();

    /** The app's selectable chip: a box made clickable (onClick) and marked selected, around its label content. */
    public static void selectable(boolean selected, ZeroArgFunction onClick, ModifierChain modifier, Object colors, TwoArgFunction label,
            Composer composer, int changed, int defaults) {
        ModifierChain base = modifier == null ? ModifierChain.EMPTY : modifier;
        ModifierBuilder.box(UiHelpers.clickable(base.then(new SelectedElement(selected)), null, null, true, null, onClick, 24),
                MutationPolicy.CenterAlignment, label, composer, 0, 0);
    }

    /** Marks a selectable chip as selected or not (what a test or an accessibility reader sees). */
    public static final class SelectedElement implements ModifierElement {
        public final boolean selected;

        public SelectedElement(boolean selected) {
            this.selected = selected;
        }
    }
}
