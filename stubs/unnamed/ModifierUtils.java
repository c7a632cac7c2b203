// Stand-in for the plan list's renamed modifier helpers (each member stands alone): the scroll indicator drawn beside a scrolling
// column and the composed-modifier step that materialises a modifier for the current composition.
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** The scroll indicator of a scrolling column, in color, following state: drawing only, so the modifier stays as given. */
    public static ModifierChain padded(ModifierChain modifier, ModifierBuilder.ScrollState state, long color) {
        return modifier;
    }

    /** Modifier.composed's materialize as the plan list names it: hands on to ModifierBuilder.materialize. */
    public static ModifierChain resolve(Composer composer, ModifierChain modifier) {
        return ModifierBuilder.materialize(composer, modifier);
    }
}
