// Stand-in for the app's focus-highlight modifier, renamed: the focused control's border is drawing only, so the modifier is
// kept as given.
package unnamed;

public final class ComposeUtils2 {
    private ComposeUtils2() {}

    public static ModifierChain focusHighlight(ModifierChain modifier, Object shape, long color, Composer composer, int changed, int defaults) {
        return modifier;
    }

    /** Compose UI's KeyEvent.type: KeyDown 2, KeyUp 1, Unknown 0. */
    public static int getType(android.view.KeyEvent event) {
        return KeyEventTypes.keyEventType(event);
    }
}
