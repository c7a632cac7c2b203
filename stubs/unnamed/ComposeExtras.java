// Stand-in for a renamed grab-bag of Compose helpers as MainScreenKt names them (Modifier.drawWithContent, CompositionLocalProvider, snapshotFlow, RectangleShape); shared helper, each member stands alone.
package unnamed;

public final class ComposeExtras {
    private ComposeExtras() {}

    /** RectangleShape: Coroutines2's. */
    public static final RoundedShape RECTANGLE_SHAPE = Coroutines2.RECTANGLE;

    /** modifier.drawWithContent(block): the stand-ins draw nothing, so the draw block is not run and the modifier is taken as it is. */
    public static ModifierChain withCallback(ModifierChain modifier, OneArgFunction drawBlock) {
        return modifier;
    }

    /** CompositionLocalProvider(value, content): hands on to CompositionProviders. */
    public static void provideLocal(ProvidedValue value, ComposableBlock content, Composer composer, int changed) {
        CompositionProviders.provide(value, content, composer, changed);
    }

    /** snapshotFlow(block): hands on to SnapshotFlow. */
    public static SnapshotFlow snapshotFlow(ZeroArgFunction block) {
        return new SnapshotFlow(block);
    }

    /** snapshotFlow(block) as CoroutineTaskLambda names it (Flows.fromState). */
    public static SnapshotFlow fromState(ZeroArgFunction block) {
        return snapshotFlow(block);
    }
}
