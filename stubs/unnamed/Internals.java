// Stand-in for a renamed grab-bag of kotlin and Compose internals (shared helper; each member stands alone).
package unnamed;

public final class Internals {
    private Internals() {}

    /** The marker a node holds before its first result (no result yet; equal to nothing else). */
    public static final Object INITIAL = new Object();

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** kotlin's throwCountOverflow: a count went past Int.MAX_VALUE. */
    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    /** coroutineScope(block) in its compiled form: runs block in a child scope and returns the suspension marker or its result. */
    public static Object runScoped(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** Flow.collect(collector) in its compiled form. */
    public static Object collect(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    /** kotlinx.coroutines' NULL marker (stands for a held null value): FlowSupport's, kotlinx's own. */
    public static final Object NULL = FlowSupport.NULL;

    /** kotlinx.coroutines' DONE marker (the last value has been handled): FlowSupport's, kotlinx's own. */
    public static final Object DONE = FlowSupport.DONE;
}
