// Stand-in for Compose UI's materializeModifier under another renamed name: ModifierBuilder.materialize.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return ModifierBuilder.materialize(composer, modifier);
    }
}
