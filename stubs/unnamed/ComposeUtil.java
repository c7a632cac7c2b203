// Stand-in for a renamed grab-bag of Compose helpers as MainScreenKt names them (Modifier.pointerInput(Unit, block), a Box on top with a zIndex); shared helper, each member stands alone.
package unnamed;

import kotlin.Unit;

public final class ComposeUtil {
    private ComposeUtil() {}

    /** modifier.pointerInput(Unit, block): the block takes the PointerEventScope; hands on to PointerInputModifiers. */
    public static ModifierChain pointerInput(ModifierChain modifier, OneArgFunction block) {
        return PointerInputModifiers.pointerInput(modifier, Unit.INSTANCE, (scope, continuation) -> block.invoke(scope));
    }

    /** Box(Modifier.fillMaxSize().zIndex(z)) { content() }: the content in a full-size box above its siblings. */
    public static void overlayBox(float zIndex, ComposableBlock content, Composer composer, int changed) {
        ModifierBuilder.box(ComposeFunctions.zIndex(SizeModifiers.fillMaxSize(ModifierChain.EMPTY), zIndex),
                MutationPolicy.TopStartAlignment, content, composer, 0, 0);
    }
}
