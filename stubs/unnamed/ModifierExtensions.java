// Stand-in for Compose foundation's Modifier.focusRestorer(fallback), renamed: the stand-in focus system moves focus by requesters only and restores none, so the modifier stays as given.
package unnamed;

public final class ModifierExtensions {
    private ModifierExtensions() {}

    public static ModifierChain p(ModifierChain modifier, FocusRequestHandle fallback) {
        return modifier;
    }
}
