// Stand-in for the app's card composable, renamed: a full box around its column content (content(columnScope)); colour and
// elevation are drawing inputs, not kept.
package unnamed;

import kotlin.Unit;

public final class SurfaceCard {
    private SurfaceCard() {}

    public static void card(ModifierChain modifier, float elevation, boolean outlined, long color, Object border, ComposableBlock content,
            Composer composer, int changed, int defaults) {
        ModifierChain base = modifier == null ? ModifierChain.EMPTY : modifier;
        ModifierBuilder.box(OverlayUtils.padding(base, 16.0f), null, (c, ch) -> {
            Composer inner = (Composer) c;
            ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(IdleState.top, MutationPolicy.start, inner, 0);
            ColorKt.layoutNode(policy, ModifierChain.EMPTY, inner, (cc, x) -> {
                content.compose(null, (Composer) cc, 6);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
