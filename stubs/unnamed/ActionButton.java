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

    /** Compose foundation-layout's RowScopeInstance: the scope a button's row content runs in. */
    private static final bo3 ROW_SCOPE = new bo3() {};

    /** As button, for content that is a RowScope composable lambda (Button's own content type): it runs in the button's row scope. */
    public static void button(ZeroArgFunction onClick, ModifierChain modifier, boolean enabled, Object shape, Object colors, Object padding,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, padding, (TwoArgFunction) (c, ch) -> content.compose(ROW_SCOPE, (Composer) c, 0),
                composer, changed, defaults);
    }

    /** button as CastStatusContent names it, with a composable-lambda content. */
    public static void show(ZeroArgFunction onClick, ModifierChain modifier, boolean enabled, Object shape, Object colors, Object padding,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, padding, content, composer, changed, defaults);
    }

    /** button as CastStatusContent names it, with a fixed (singleton) RowScope content. */
    public static void show(ZeroArgFunction onClick, ModifierChain modifier, boolean enabled, Object shape, Object colors, Object padding,
            ComposableFunction content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, padding, (TwoArgFunction) (c, ch) -> content.invoke(ROW_SCOPE, c, 0),
                composer, changed, defaults);
    }
}
