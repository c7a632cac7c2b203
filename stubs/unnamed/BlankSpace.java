// Stand-in for Compose foundation-layout's Spacer, renamed: an empty layout node whose size is all its modifier gives.
package unnamed;

import kotlin.Unit;

public final class BlankSpace {
    private BlankSpace() {}

    /** Spacer(modifier): a layout node with no content, taking the modifier and the composition locals. */
    public static void place(Composer composer, ModifierChain modifier) {
        LocalMap locals = composer.currentLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode2.nodeFactory);
        } else {
            composer.useNode();
        }
        composer.apply(locals, (node, value) -> {
            ((LayoutNode2) node).setCompositionLocalMap((LocalMap) value);
            return Unit.INSTANCE;
        });
        composer.apply(modifier, (node, value) -> {
            ((LayoutNode2) node).setModifier((ModifierChain) value);
            return Unit.INSTANCE;
        });
        composer.endNode();
    }

    /** place as ComposeUtils2 names it. */
    public static void spacer(Composer composer, ModifierChain modifier) {
        place(composer, modifier);
    }
}
