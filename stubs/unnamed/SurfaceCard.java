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
            inner.startNode();
            if (inner.inserting) {
                inner.createNode(LayoutNode2.nodeFactory);
            } else {
                inner.useNode();
            }
            ComposerUtils.set(MutationPolicy.policyKind7, inner, policy);
            ComposerUtils.set(MutationPolicy.policyKind6, inner, inner.currentLocalMap());
            ComposerUtils.set(MutationPolicy.policyKind5, inner, ModifierChain.EMPTY);
            content.compose(null, inner, 6);
            inner.endNode();
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
