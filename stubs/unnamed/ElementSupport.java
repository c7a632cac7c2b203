// Stand-in for Compose UI's Modifier.then(element) as MainScreenKt names it, renamed.
package unnamed;

public final class ElementSupport {
    private ElementSupport() {}

    public static ModifierChain append(ModifierChain modifier, ModifierElement element) {
        return modifier.then(element);
    }
}
