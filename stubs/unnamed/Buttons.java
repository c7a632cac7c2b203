// Stand-in for the app's button composable as the membership screen names it, renamed: hands on to ActionButton.
package unnamed;

public final class Buttons {
    private Buttons() {}

    public static void button(ZeroArgFunction onClick, ModifierChain modifier, boolean enabled, Object shape, Object colors, Object padding,
            TwoArgFunction label, Composer composer, int changed, int defaults) {
        ActionButton.button(onClick, modifier, enabled, shape, colors, padding, label, composer, changed, defaults);
    }
}
