// Stand-in for a grab-bag of renamed Compose UI modifier helpers under this name (shared helper; each member stands alone).
package unnamed;

public final class ModifierBuilder {
    private ModifierBuilder() {
    }

    /**
     * Composer.materialize: the modifier a layout node takes. The stand-ins have no composed modifiers to expand, and
     * modifier nodes read composition locals from their layout node, so the modifier is taken as it is.
     */
    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return modifier;
    }
}
