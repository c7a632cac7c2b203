// Stand-in for kotlin stdlib collection helpers (obfuscated name; shared helper, each member stands alone).
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class oq1 {
    // kotlin's emptySet().
    public static <T> Set<T> H() {
        return kotlin.collections.SetsKt.emptySet();
    }

    /** Kotlin's ==: null-safe equals. */
    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** kotlin's listOf(vararg elements). */
    public static java.util.List N(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }


    /** kotlin's listOf(element): an immutable one-element list; the element may be null. */
    public static <T> java.util.List<T> M(T element) {
        return java.util.Collections.singletonList(element);
    }

    /** rememberCoroutineScope's scope, made on the composition's effect dispatcher (the caller remembers it). */
    public static kotlinx.coroutines.CoroutineScope z(Composer composer) {
        return ArgListsKt.createScope(composer);
    }

    /** The "no value yet" marker, the same object as ArgListsKt.NO_VALUE. */
    public static final Object t = ArgListsKt.NO_VALUE;

    /** Compose's Animatable(initialValue) for a Float. */
    public static FloatAnimatable a(float initialValue) {
        return new FloatAnimatable(initialValue);
    }

    /** kotlinx's CoroutineScope.isActive: the scope's job is active (true when it has none). */
    public static boolean L(kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }
}
