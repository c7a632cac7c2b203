// Stand-in for Compose UI modifier helpers under their obfuscated holder name: I materializes a modifier for a layout node, u is Modifier.then.
package unnamed;

public final class of {
    private of() {}

    public static ModifierChain I(Composer composer, ModifierChain modifier) {
        return ModifierBuilder.materialize(composer, modifier);
    }

    public static ModifierChain u(ModifierChain modifier, ModifierChain other) {
        return modifier.then(other);
    }
}
