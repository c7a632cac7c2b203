// Stand-in for a renamed grab-bag of kotlin stdlib helpers (Intrinsics, collections) (shared helper; each member stands alone).
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectsUtil {
    private ObjectsUtil() {}

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.compare(long, long): -1, 0 or 1. */
    public static int compare(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    /** listOf(vararg elements): a read-only list of the elements. */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element): an immutable list of the one element. */
    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    /** The builder behind buildList { }: a mutable list that build() then freezes. */
    public static ListBuilder createListBuilder() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    /** buildList's end: the builder, now read-only. */
    public static ListBuilder buildList(ListBuilder builder) {
        return (ListBuilder) CollectionsKt.build(builder);
    }

    /** forEachIndexed's guard: the index went past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Modifier.focusProperties(block): the block sets this layout's focus properties. */
    public static ModifierChain focusProperties(ModifierChain modifier, OneArgFunction block) {
        return modifier.then(new FocusPropertiesBlock(block));
    }

    /** ArgListsKt.composableLambda as some callers name it. */
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return ArgListsKt.composableLambda(key, block, composer);
    }

    /** Compose's Composer.Empty marker (ComposerEmpty.EMPTY) under the name MotionPhotoUtils reads it by. */
    public static final ComposerEmpty a = ComposerEmpty.EMPTY;

    /** Compose's spring(dampingRatio, stiffness, visibilityThreshold) with its defaults: mask bit 1 no bounce (1), bit 2 medium stiffness (1500), bit 4 no threshold. */
    public static ThresholdSpec springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new ThresholdSpec((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }


    /** kotlinx's CoroutineScope(context). */
    public static kotlinx.coroutines.CoroutineScope toScope(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
