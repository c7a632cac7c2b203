// Stand-in for the app's screen title bar, renamed: a full-width row of a back control (clickable: onBack) and the title text.
package unnamed;

import kotlin.Unit;

public final class TopBars {
    private TopBars() {}

    public static void titleBar(String title, ZeroArgFunction onBack, Object actions, Object modifier, Object colors, Object subtitle,
            Composer composer, int changed, int defaults) {
        RowMeasurePolicy policy = RowPolicies.rowMeasurePolicy(IdleState.start, MutationPolicy.centerVertically, composer, 0);
        ColorKt.layoutNode(policy, SizeModifiers.fillMaxWidth(ModifierChain.EMPTY, 1.0f), composer, (c, ch) -> {
            BlankSpace.place(composer, UiHelpers.clickable(SizeModifiers.size(ModifierChain.EMPTY, 48.0f), null, null, true, null, onBack, 28));
            TextComposable.text(title, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, ((fk4) composer.consume(ik4.a)).g, composer, 0, 0, 262142);
            return Unit.INSTANCE;
        });
    }
}
