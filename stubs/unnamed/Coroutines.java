// Stand-in for the app's overlay container composable, renamed: a box around its content (Box(modifier) { content() }).
package unnamed;

public final class Coroutines {
    private Coroutines() {}

    /** container(modifier, content): the content in a box; a null modifier (bit 0 of defaults) is the empty one. */
    public static void container(ModifierChain modifier, TwoArgFunction content, Composer composer, int changed, int defaults) {
        ModifierBuilder.box(modifier == null ? ModifierChain.EMPTY : modifier, MutationPolicy.CenterAlignment, content, composer, changed, 0);
    }


    public static VectorIcon cachedIcon;

    /** kotlinx.coroutines' withContext(context, block) in its compiled form: returns the suspension marker or the result. */
    public static Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    /** kotlinx.coroutines' Flow.distinctUntilChanged(). */
    public static kotlinx.coroutines.flow.Flow distinctUntilChanged(kotlinx.coroutines.flow.Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }
}
