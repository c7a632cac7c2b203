// Stand-in for the app's button composable, renamed: a box made clickable (onClick, enabled unless bit 2 of defaults leaves it
// true) around its label content.
package unnamed;

public final class ActionButton {
    private ActionButton() {}

    public static void button(ZeroArgFunction onClick, ModifierChain modifier, boolean enabled, Object shape, Object colors, Object padding,
            TwoArgFunction label, Composer composer, int changed, int defaults) {
        ModifierChain base = modifier == null ? ModifierChain.EMPTY : modifier;
        ModifierBuilder.box(UiHelpers.clickable(base, null, null, enabled, null, onClick, defaults & 4 | 24), MutationPolicy.CenterAlignment,
                label, composer, 0, 0);
    }
}
