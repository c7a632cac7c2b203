// Stand-in for Compose UI's Modifier.onFocusChanged, renamed: the layout tells onFocusChanged whether it (or a child) holds focus
// (a Boolean here: the plain focus stand-in has no FocusState).
package unnamed;

public final class OneArgFunctionHelper {
    private OneArgFunctionHelper() {
    }

    public static ModifierChain onFocusChanged(ModifierChain modifier, OneArgFunction onFocusChanged) {
        return modifier.then(new FocusChangedElement(onFocusChanged));
    }

    /** The element Modifier.onFocusChanged adds; whoever moves focus calls onFocusChanged with true or false. */
    public static final class FocusChangedElement implements ModifierElement {
        public final OneArgFunction onFocusChanged;

        public FocusChangedElement(OneArgFunction onFocusChanged) {
            this.onFocusChanged = onFocusChanged;
        }
    }
}
